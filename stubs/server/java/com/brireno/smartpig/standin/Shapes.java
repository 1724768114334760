// Stands in for the farm's REST server (part of FarmServer): puts records into the shape of the type ApiService declares.
package com.brireno.smartpig.standin;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * The data of an answer, shaped by the declared type: a List type gets the page of rows, a class
 * with a list field (a page or list result) gets its list fields filled with the rows and its
 * total/page fields with the counts, any other class gets the one record. List items that name more
 * of the item type's fields in a record's own list are read from that list (flatten); items that
 * count records are the records grouped (group). Classes are looked at by reflection when they are
 * on the class path, else guessed from the name.
 */
class Shapes {
    private final Map<String, String> imports;
    /** The stored record an id names (a house, a batch, a pig, a user, a dictionary entry...), else null. */
    private final Function<String, Map<String, Object>> named;
    /**
     * The seed's "synonyms": a field a bean reads to the field the records hold under another name (earTag: earnock), also
     * one class's own (DifOutBoarRecordResult$OutListBean.createDate: createTime).
     */
    final Map<String, String> synonyms = new LinkedHashMap<>();
    /** The documents an age is being read from for a record continuing them, so none is asked again on the way. */
    private final ThreadLocal<Set<Object>> reading = ThreadLocal.withInitial(() -> java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>()));
    /** The seed's "formats": a date field a bean reads to the form the server sends it in (registerDateString: yyyy/MM/dd). */
    final Map<String, String> formats = new LinkedHashMap<>();

    /** The records of the collections whose last part holds a word (unit: pighouse/pigunit) that refer to an id by an ...Id field. */
    java.util.function.BiFunction<String, Object, List<Map<String, Object>>> referring = (word, id) -> List.of();

    /** The seed's "groups": the member codes of a group code (sow: female), else none. */
    Function<String, List<String>> members = code -> List.of();

    /** The entries of the dictionary of a code (confirm_status), else null. */
    Function<String, List<?>> dictionary = code -> null;

    /** The records of the collection holding a record (by its uid), in the order they were stored. */
    Function<Map<String, Object>, List<Map<String, Object>>> kin = record -> List.of();

    /** The name of the collection holding a record (by its uid), else "". */
    Function<Map<String, Object>, String> home = record -> "";

    /** The records of the collection holding a record (as kin) but its pig's before her farrowing before it: those of her parity. */
    Function<Map<String, Object>, List<Map<String, Object>>> parity = record -> List.of();

    /** A sow's nursing days as of a day: from her last farrowing on or before it to it, else null (nursing). */
    java.util.function.BiFunction<Map<String, Object>, String, Long> nursing = (pig, day) -> null;
    /** Whether a sow was nursing when a record was made (nursing). */
    java.util.function.BiPredicate<Map<String, Object>, Map<String, Object>> suckling = (pig, record) -> false;

    /** The days of the farm's rule for a record's kind (the semen stock's shelf life: rule/semenscrapdays' ruleVal1), else null. */
    Function<Map<String, Object>, Object> limit = record -> null;

    /** The pigs a stored request (a record's selectionReq) selects. */
    Function<Map<String, Object>, List<Map<String, Object>>> selecting = req -> List.of();

    /** How a record fits request fields (FarmServer.fit): -1 if not, else how many picked it (narrowed). */
    java.util.function.BiFunction<Map<String, Object>, Map<String, Object>, Integer> fit = (record, asked) -> 0;

    /** The documents with stages (a meetingReviewStatus) of other collections a record continues (the plan its outPlanId names). */
    Function<Map<String, Object>, List<Map<String, Object>>> documents = record -> List.of();

    /** Whether a document has a stage open (a stage's status empty or at its dictionary's first code). */
    java.util.function.Predicate<Map<String, Object>> open = doc -> true;

    /** The entries of the dictionary holding a code (CHECK_PASS_MID: review_status's), else null. */
    Function<String, List<?>> coded = code -> null;

    /** Whether a word is a kind of event an event function of the menus is coded for (mat: event_mat). */
    java.util.function.Predicate<String> event = word -> false;

    /** Whether a path sets a field of the records (updateInjectedTimes: injectedTimes). */
    java.util.function.Predicate<String> updatable = field -> false;

    /** A batch's herd rows with a house and head (of the first "...herds" collection holding it), else none. */
    Function<Object, List<Map<String, Object>>> herded = id -> List.of();

    Shapes(Map<String, String> imports, Function<String, Map<String, Object>> named) {
        this.imports = imports;
        this.named = named;
    }

    /** What a query answers: rows are all matches, shown one page at a time. */
    Object query(Route route, List<Map<String, Object>> rows, int page, int size) {
        return query(route, rows, page, size, Map.of());
    }

    /** The same, for the request's fields (asked). */
    Object query(Route route, List<Map<String, Object>> rows, int page, int size, Map<String, Object> asked) {
        String raw = route.type.replaceAll("<.*", "");
        Map<String, Object> first = rows.isEmpty() ? null : rows.get(0);
        switch (raw) {
            case "List": case "ArrayList": case "Collection":
                Class<?> of = route.type.matches("\\w+<\\w+>") ? load(route.type.replaceAll(".*<|>", "")) : null;
                if (days(of, asked) != null) {
                    return days(of, rows, asked);
                }
                // a detail's list (batch/pigletTest/detail/{mainId}) lists as a page does (flatten)
                return route.type.matches("\\w+<String>") ? ids(page(rows, page, size)) : page(route.detail ? flatten(of, rows, true) : rows, page, size);
            case "String":
                // the figure its path's last word of several names (usedTimes/{deviceId}: usedTimesTmp, as updateUsedTimes stored it), of the
                // last record holding it (asked figure)
                String word = route.template.replaceAll("/\\{\\w+}", "").replaceFirst(".*/", "");
                Map.Entry<String, Object> figure = rows.stream().flatMap(r -> r.entrySet().stream()).filter(e -> word.matches("[a-z]+[A-Z]\\w*") && e.getKey().matches(word + "([A-Z]\\w*)?"))
                        .reduce((a, b) -> b).orElse(null);
                return figure != null ? String.valueOf(figure.getValue()) : first == null ? null : String.valueOf(first.getOrDefault("value", first.get("uid")));
            case "Boolean":
                return first != null;
            case "Integer": case "Long": case "Float": case "Double":
                return rows.size();
            case "Object":
                return first;
            default:
        }
        Class<?> c = load(raw);
        if (c == null) {
            if (!raw.matches(".*(Page|List).*|.*s")) {
                return first;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", page(rows, page, size));
            out.put("total", rows.size());
            out.put("totalCount", rows.size());
            return out;
        }
        // a day's sums (nothing but numbers, some xxxSum no record holds: matAllSum, or asked for a path's day: {farrDate}) over the records
        if (!fields(c).isEmpty() && fields(c).stream().allMatch(f -> f.getType().isPrimitive() || Number.class.isAssignableFrom(f.getType()))
                && (route.template.matches(".*\\{[a-z]\\w*Date}.*") || fields(c).stream().anyMatch(f -> name(f).endsWith("Sum"))
                && rows.stream().noneMatch(r -> fields(c).stream().anyMatch(f -> name(f).endsWith("Sum") && r.containsKey(name(f)))))) {
            return sums(c, rows);
        }
        // an object of a day's sums (estrusInductionSumItem: batchQuantity, animalQuantity), the class's one field, asked for a day
        // (estrusInductionDate): the sums of the day's records (sums)
        Class<?> sole = fields(c).size() == 1 && !fields(c).get(0).getType().getName().startsWith("java") ? fields(c).get(0).getType() : null;
        Map.Entry<String, Object> day = asked.entrySet().stream().filter(e -> e.getKey().matches("\\w*Date") && text(e.getValue()).matches("\\d{4}-\\d{2}-\\d{2}.*")).findFirst().orElse(null);
        if (sole != null && !sole.isPrimitive() && !fields(sole).isEmpty() && fields(sole).stream().allMatch(f -> Number.class.isAssignableFrom(f.getType()) || f.getType().isPrimitive())
                && day != null) {
            // the day's: the records of that day under the asked date, else a date of their own (estrusDate)
            List<Map<String, Object>> held = new ArrayList<>();
            rows.stream().filter(r -> r.containsKey(day.getKey()) ? text(r.get(day.getKey())).startsWith(text(day.getValue()).substring(0, 10))
                    : r.entrySet().stream().anyMatch(e -> e.getKey().matches("[a-z]\\w*Date") && text(e.getValue()).startsWith(text(day.getValue()).substring(0, 10)))).forEach(held::add);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put(name(fields(c).get(0)), sums(sole, held));
            return out;
        }
        // one record's detail: a class whose lists it holds, or whose lists are of texts (CoughFeedbackDetail.interventionPlanList),
        // or one of whose lists are the records of the collection it names referring to it (deviceInfoItemList: devices by mainId)
        if (!hasList(c, 2) || route.detail && first != null && (listFields(c).stream().anyMatch(n -> first.containsKey(n) || first.get(synonym(c, n)) instanceof List)
                || !listFields(c).isEmpty() && fields(c).stream().filter(f -> listFields(c).contains(name(f))).allMatch(Shapes::texts)
                || first.get("uid") != null && listFields(c).stream().anyMatch(n -> n.matches("[a-z]+([A-Z]\\w*)?List")
                && !referring.apply(n.replaceFirst("([A-Z]\\w*)?List$", ""), first.get("uid")).isEmpty()))
                // a query's class of nothing but lists, each of which the record holds (CoughHealthTrendVO: a unit's curve, its boxes
                // and their trends): that record
                || first != null && listFields(c).size() > 1 && fields(c).stream().allMatch(f -> listFields(c).contains(name(f)))
                && listFields(c).stream().allMatch(first::containsKey)) {
            return first;
        }
        // a list of the type's argument (UnbindListDetailResult<T>: DetailItemListBean) is of the argument's class
        Class<?> item = itemClass(c, 0) == null && route.type.contains("<") ? load(route.type.substring(route.type.indexOf('<') + 1, route.type.lastIndexOf('>'))) : itemClass(c, 0);
        // a count path naming a field (pigdoc/view/pigtypecount: pigType) groups as a countType of it does
        String by = asked.get("countType") != null ? FarmServer.str(asked.get("countType")) : route.template.replaceFirst(".*/", "").replaceFirst("^(\\w+)count$|.*", "$1");
        // a query naming a record's uid (boarAcross/transferIn/Search?uid=) is about that one record, as a detail path is
        // beside a list of days' figures (allDateVolumeTimesList), the records listed are those of the day asked (immuneDate), by
        // their date or their items' (detailList[].immuneDate), else, no day asked (the overdue row's), of one before the first (days)
        String[] dated = fields(c).stream().map(f -> f.getGenericType() instanceof ParameterizedType && ((ParameterizedType) f.getGenericType())
                .getActualTypeArguments()[0] instanceof Class ? days((Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0], asked) : null)
                .filter(Objects::nonNull).findFirst().orElse(null);
        List<Map<String, Object>> listed = dated == null ? rows : rows.stream().filter(r -> onDay(r, dated[0], FarmServer.str(asked.get(dated[0])),
                (List<?>) asked.get(dated[0] + "List"))).collect(java.util.stream.Collectors.toList());
        List<Map<String, Object>> flat = new ArrayList<>(flatten(item, listed, route.detail || !FarmServer.str(asked.get("uid")).isEmpty()));
        // a detail's pig rows are those holding the ids the request names that its records lack (a send-out's batch row: its batchId,
        // houseId, unitId) (rowed)
        flat.removeIf(r -> item != null && fields(item).stream().anyMatch(f -> name(f).equals("earnock")) && r.get("earnock") != null && asked.entrySet().stream()
                .anyMatch(e -> e.getKey().matches("[a-z]\\w*Id") && !FarmServer.str(e.getValue()).isEmpty() && listed.stream().noneMatch(x -> x.containsKey(e.getKey()))
                && r.containsKey(e.getKey()) && !FarmServer.str(e.getValue()).equals(FarmServer.str(r.get(e.getKey())))));
        // a row of a record's list item (a binding's tag) fits the request's fields that picked no record but the item holds
        // (earnockOrElectronicEarnock: its earnock or electronicEarnock) (narrowed)
        Map<String, Object> held = new LinkedHashMap<>(asked);
        held.entrySet().removeIf(e -> e.getValue() == null || listed.stream().anyMatch(x -> fit.apply(x, Map.of(e.getKey(), e.getValue())) != 0));
        flat.removeIf(r -> listed.stream().noneMatch(x -> x == r) && fit.apply(r, held) < 0);
        List<Map<String, Object>> all = group(item, flat, by);
        Map<String, Object> out = page(c, all.size(), page, size, page(all, page, size), 0);
        // a list of days' figures (items of a date and a number) lists the overdue and each day the request names (immuneDateList)
        for (Field f : fields(c)) {
            Type t = f.getGenericType() instanceof ParameterizedType ? ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] : null;
            if (t instanceof Class && days((Class<?>) t, asked) != null) {
                out.put(name(f), days((Class<?>) t, rows, asked));
            }
        }
        // the list's own fields (a warning flag, a limit) where the record it lists from holds them; its counts
        // of a kind (sowCount) the sum of its items' or how many of them name it, else of all records
        for (Field f : first == null ? new ArrayList<Field>() : fields(c)) {
            String n = name(f);
            if (!out.containsKey(n) && first.containsKey(n) && !(first.get(n) instanceof Collection)) {
                out.put(n, first.get(n));
            } else if (!out.containsKey(n) && f.getType() == int.class && n.matches("[a-z]+Count")) {
                long sum = all.stream().mapToLong(r -> r.get(n) instanceof Number ? ((Number) r.get(n)).longValue()
                        : names(r, n.replace("Count", "")) ? 1 : 0).sum();
                // a kind no item names (pigCount of batch rows): all the records; a kind of a seed group (boar: male) none names: none
                out.put(n, sum > 0 || all.stream().anyMatch(r -> r.containsKey(n)) || !members.apply(n.replace("Count", "")).isEmpty() ? sum : rows.size());
            } else if (!out.containsKey(n) && !f.getType().isPrimitive() && !f.getType().getName().startsWith("java") && !fields(f.getType()).isEmpty()
                    && fields(f.getType()).stream().allMatch(x -> x.getType().isPrimitive() || Number.class.isAssignableFrom(x.getType()))
                    && "true".equals(FarmServer.str(asked.get("need" + n.substring(0, 1).toUpperCase() + n.substring(1).replaceFirst("[A-Z].*", ""))))) {
                // numbers the request asks for (countResult: needCount) are the sums of its records, as a day's are (sums)
                out.put(n, sums(f.getType(), rows));
            } else if (!out.containsKey(n) && !f.getType().isPrimitive() && !f.getType().getName().startsWith("java") && !hasList(f.getType(), 1)
                    && fields(f.getType()).stream().anyMatch(x -> name(x).matches("[a-z]+Count") && rows.stream().anyMatch(r -> names(r, name(x).replace("Count", "")))
                    || averages(f.getType()) && rows.stream().anyMatch(r -> joined(r, averaged(name(x))) instanceof Number))) {
                // a summary of the records (a unit's stock: sowCount) counts those naming each kind, its other figures 0; a summary
                // of averages (avgResult: avgTotalPigletsBigDecimal) the means of its rows' figures (totalPiglets), to two decimals
                Map<String, Object> summary = new LinkedHashMap<>();
                for (Field x : fields(f.getType())) {
                    String kind = name(x).replace("Count", "");
                    // a figure the rows give (sucklingPigletCount: farrQuantity) their sum, an average (avg...) their mean
                    String of = averages(f.getType()) ? averaged(name(x)) : name(x);
                    List<Number> given = new ArrayList<>();
                    rows.forEach(r -> given.addAll(joined(r, of) instanceof Number ? List.of((Number) joined(r, of)) : List.of()));
                    double sum = given.stream().mapToDouble(Number::doubleValue).sum();
                    summary.put(name(x), !(Number.class.isAssignableFrom(x.getType()) || x.getType().isPrimitive()) ? null
                            : name(x).matches("[a-z]+Count") ? (Object) rows.stream().filter(r -> names(r, kind)).count()
                            : given.isEmpty() ? (Object) 0 : name(x).startsWith("avg") ? (Object) two(sum / given.size()) : (Object) (long) sum);
                }
                out.put(n, summary);
            }
        }
        return out;
    }

    /**
     * The answer as the declared type reads it: a list of texts stored under a field the class
     * declares as String is sent joined with ",", a date text ("yyyy-MM-dd[ HH:mm:ss]") under a
     * long field as epoch milliseconds, a flag (isXxx field) the record lacks as false ("0" as text), texts it holds as ids
     * (reasonList) their names, a list it lacks held under its synonym or as ids (interventionPlanIdList: their names), a map
     * of ids to names (unitIdToNameMap) it lacks as its own id with the name of the record it names, else its own (unitName), if any; a list it lacks
     * (unitQtyList) the records of the collection its first word names (pighouse/pigunit) that refer to it by an ...Id;
     * a pig list it lacks (details) the pigs its stored request (selectionReq) selects, an object it lacks (batchInfo) its
     * list's one item holding that object's fields, a wrapper's one object whose fields it holds (pigPigletDocExModel) itself,
     * a list of where it goes (items of toHouseId, toUnitId it holds) itself.
     * Records are copied, never changed.
     */
    Object typed(Route route, Object answer) {
        String raw = route.type.replaceAll("<.*", "");
        String arg = route.type.contains("<") ? route.type.substring(route.type.indexOf('<') + 1, route.type.lastIndexOf('>')) : "";
        Class<?> inner = arg.isEmpty() ? null : load(arg.replaceAll("<.*", ""));
        if (raw.matches("List|ArrayList|Collection")) {
            return inner == null ? answer : typed(answer, new ListOf(inner), inner, 0);
        }
        Class<?> c = load(raw);
        return c == null ? answer : typed(answer, c, inner, 0);
    }

    @SuppressWarnings("unchecked")
    private Object typed(Object value, Type type, Class<?> arg, int depth) {
        Class<?> c = type instanceof Class ? (Class<?>) type : type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType() : type instanceof TypeVariable ? arg : null;
        if (c == null || depth > 5 || value == null) {
            return value;
        }
        if (value instanceof List && Collection.class.isAssignableFrom(c)) {
            Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
            List<Object> out = new ArrayList<>();
            for (Object v : (List<?>) value) {
                out.add(item == null ? v : typed(v, item, arg, depth + 1));
            }
            return out;
        }
        if (value instanceof List && c == String.class && ((List<?>) value).stream().noneMatch(v -> v instanceof Map)) {
            List<String> texts = new ArrayList<>();
            ((List<?>) value).forEach(v -> texts.add(FarmServer.str(v)));
            return String.join(",", texts);
        }
        if (value instanceof String && (c == long.class || c == Long.class)) {
            return millis((String) value, value);
        }
        if (value instanceof Map && !c.isPrimitive() && !c.getName().startsWith("java")) {
            Map<String, Object> out = new LinkedHashMap<>((Map<String, Object>) value);
            for (Field f : fields(c)) {
                List<Map<String, Object>> houses = houses(out, f);
                if (houses != null) {
                    // a batch row's houses (housetList): where its herd rows hold it, with its units and head there (houses)
                    out.put(name(f), typed(houses, f.getGenericType(), arg, depth + 1));
                } else if (out.containsKey(name(f))) {
                    // a yes/no or date it holds, in the form the seed's formats give it (successed: 成功|失败; date: millis)
                    Object v = formatted(out.get(name(f)), form(c, name(f)));
                    // an age it holds (ageDay, ageDayInteger, or under its synonym: a batch's dayAge) counts from the birth date it holds (ages)
                    v = (name(f).matches("ageDays?(Integer)?") || synonym(c, name(f)).matches("ageDays?")) && age(out, null) != null ? age(out, null) : v;
                    v = "name".equals(form(c, name(f))) && v instanceof String ? codeName(out, name(f), v) : v;
                    // a person (createMan) the bean reads as text, not apart from its name (createManName): the name of the one its id names
                    Map<String, Object> who = f.getType() == String.class && name(f).matches("\\w+Man") && v instanceof String
                            && fields(c).stream().noneMatch(x -> name(x).equals(name(f) + "Name")) ? named.apply((String) v) : null;
                    // texts (reasonList) it holds as ids of records or dictionary entries: their names
                    List<String> names = texts(f) && !name(f).matches("(?i).*ids?(list)?") && v instanceof List ? names((List<?>) v) : null;
                    out.put(name(f), typed(who != null && who.get("name") != null ? who.get("name") : names != null ? names : v, f.getGenericType(), arg, depth + 1));
                } else if ((f.getType() == Boolean.class || f.getType() == boolean.class) && name(f).matches("canAdd[A-Z]\\w*")) {
                    // whether it may still get an xxx (canAddMotility): it holds no value of an xxx... field (spermMotilityDate)
                    String what = name(f).substring(6).toLowerCase();
                    out.put(name(f), out.entrySet().stream().noneMatch(e -> e.getKey().toLowerCase().contains(what) && e.getValue() != null && !"".equals(e.getValue())));
                } else if (f.getType() == Boolean.class && name(f).matches("\\w+EnableFlag\\w*")) {
                    // a permission the farm's settings could withdraw (feedEnableFlagBeforeDate): none of the seed's does
                    out.put(name(f), true);
                } else if ((f.getType() == Boolean.class || f.getType() == String.class) && name(f).matches("is[A-Z]\\w*|\\w+Flag")) {
                    // the server names every yes/no flag of a record (false, as text "0")
                    out.put(name(f), f.getType() == Boolean.class ? (Object) false : "0");
                } else if (Map.class.isAssignableFrom(f.getType()) && name(f).matches("\\w+IdToNameMap")) {
                    String of = name(f).replaceFirst("IdToNameMap$", "");
                    Map<String, Object> names = new LinkedHashMap<>();
                    // its own id, or each of a comma-joined list of ids (unitId "un-10,"), with the name of the record it names, else its own name
                    String own = FarmServer.str(out.get(of + "Id"));
                    for (String one : own.isEmpty() ? new String[0] : own.split(",")) {
                        Map<String, Object> r = named.apply(one);
                        names.put(one, r != null && r.get("name") != null ? FarmServer.str(r.get("name")) : FarmServer.str(out.get(of + "Name")));
                    }
                    // else its items' (earnockItems[].houseId) with the names of the records they name
                    for (Object x : names.isEmpty() ? items(out) : List.of()) {
                        Map<String, Object> one = ((Map<?, ?>) x).get(of + "Id") instanceof String ? named.apply((String) ((Map<?, ?>) x).get(of + "Id")) : null;
                        if (one != null && one.get("name") != null) {
                            names.put(FarmServer.str(one.get("uid")), FarmServer.str(one.get("name")));
                        }
                    }
                    out.put(name(f), names);
                } else if (!f.getType().isPrimitive() && !f.getType().getName().startsWith("java") && !Collection.class.isAssignableFrom(f.getType())
                        && fields(f.getType()).stream().anyMatch(x -> name(x).equals("earnock")) && pig(out, name(f)) != null) {
                    out.put(name(f), typed(pig(out, name(f)), f.getGenericType(), arg, depth + 1));
                } else if (!f.getType().isPrimitive() && !f.getType().getName().startsWith("java") && !f.getType().isEnum()
                        && !Collection.class.isAssignableFrom(f.getType()) && out.get("uid") != null && one(out, f.getType()) != null) {
                    // an object it lacks (batchInfo): the one item of its list holding that object's fields (salesPigbatchItems[0])
                    out.put(name(f), typed(one(out, f.getType()), f.getGenericType(), arg, depth + 1));
                } else if (!f.getType().isPrimitive() && !f.getType().getName().startsWith("java") && !f.getType().isEnum() && !Collection.class.isAssignableFrom(f.getType())
                        && fields(c).size() == 1 && fields(f.getType()).stream().allMatch(x -> out.containsKey(name(x)))) {
                    // the one object a wrapper reads (pigPigletDocExModel) that it lacks but whose fields it holds all of: itself (wrapped)
                    out.put(name(f), typed(value, f.getGenericType(), arg, depth + 1));
                } else if (Collection.class.isAssignableFrom(f.getType()) && (out.get(synonym(c, name(f))) instanceof List
                        || texts(f) && out.get(name(f).replaceFirst("(List|s)$", "IdList")) instanceof List
                        || texts(f) && out.get(name(f).replaceFirst("(Name)?(List|s)$", "Ids")) instanceof String)) {
                    // a list it holds under its synonym (inSearchItemExList: inAddItems), texts its xxxIdList's names (or its xxxIds text's)
                    List<?> held = (List<?>) (out.get(synonym(c, name(f))) instanceof List ? out.get(synonym(c, name(f)))
                            : out.get(name(f).replaceFirst("(List|s)$", "IdList")) instanceof List ? out.get(name(f).replaceFirst("(List|s)$", "IdList"))
                            : Arrays.asList(((String) out.get(name(f).replaceFirst("(Name)?(List|s)$", "Ids"))).split(",")));
                    out.put(name(f), typed(texts(f) && names(held) != null ? names(held) : held, f.getGenericType(), arg, depth + 1));
                } else if (texts(f) && name(f).matches("[a-z]\\w*s") && items(out).stream().anyMatch(x -> ((Map<?, ?>) x).get(name(f).replaceFirst("s$", "")) != null)) {
                    // texts it lacks (earnocks): its items' values of the singular (earnockItems[].earnock)
                    List<String> each = new ArrayList<>();
                    items(out).stream().map(x -> ((Map<?, ?>) x).get(name(f).replaceFirst("s$", ""))).filter(x -> x != null).forEach(x -> each.add(FarmServer.str(x)));
                    out.put(name(f), each);
                } else if (Collection.class.isAssignableFrom(f.getType()) && !texts(f) && byIds(out, f) != null) {
                    // a list of objects it lacks whose items name an xxx (vaccineTypeId) it holds the ids of (vaccineTypeIdList): one each
                    out.put(name(f), typed(byIds(out, f), f.getGenericType(), arg, depth + 1));
                } else if (Collection.class.isAssignableFrom(f.getType()) && name(f).matches("[a-z]+([A-Z]\\w*)?List") && out.get("uid") != null
                        && !referring.apply(name(f).replaceFirst("([A-Z]\\w*)?List$", ""), out.get("uid")).isEmpty()) {
                    // a list it lacks (a house's unitQtyList): the records of the collection it names (pigunit) referring to it (houseId)
                    out.put(name(f), typed(referring.apply(name(f).replaceFirst("([A-Z]\\w*)?List$", ""), out.get("uid")), f.getGenericType(), arg, depth + 1));
                } else if (Collection.class.isAssignableFrom(f.getType()) && f.getGenericType() instanceof ParameterizedType
                        && ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] instanceof Class
                        && fields((Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0]).stream().anyMatch(x -> name(x).equals("earnock"))
                        && out.entrySet().stream().anyMatch(e -> e.getKey().endsWith("Req") && e.getValue() instanceof Map)) {
                    // a pig list it lacks (details): the pigs it took when filed (animalIdList), else those its stored request (selectionReq) selects
                    Map<String, Object> req = (Map<String, Object>) out.entrySet().stream().filter(e -> e.getKey().endsWith("Req") && e.getValue() instanceof Map)
                            .findFirst().get().getValue();
                    List<?> took = ((Map<?, ?>) value).get("animalIdList") instanceof List ? (List<?>) ((Map<?, ?>) value).get("animalIdList") : null;
                    out.put(name(f), typed(took == null ? selecting.apply(req) : took.stream().map(id -> named.apply(FarmServer.str(id))).filter(Objects::nonNull)
                            .collect(java.util.stream.Collectors.toList()), f.getGenericType(), arg, depth + 1));
                } else if (Collection.class.isAssignableFrom(f.getType()) && !texts(f) && !namedBy(out, name(f)).isEmpty()) {
                    // a list it lacks (sourceBatchList): the records its items name by its last word's id (batchId), each once
                    out.put(name(f), typed(namedBy(out, name(f)), f.getGenericType(), arg, depth + 1));
                } else if (Collection.class.isAssignableFrom(f.getType()) && !texts(f) && goesTo(out, f)) {
                    // a list of where it goes it lacks (inSearchItemExList: toHouseId, toUnitId it holds itself): the record, one item
                    out.put(name(f), typed(List.of(value), f.getGenericType(), arg, depth + 1));
                } else if (Collection.class.isAssignableFrom(f.getType()) && listed(out, f) != null) {
                    // a pig list it lacks (pigletEarnocks): the pigs its list's items name (a death's pigletList), each with the item's values (listed)
                    out.put(name(f), typed(listed(out, f), f.getGenericType(), arg, depth + 1));
                } else if (Collection.class.isAssignableFrom(f.getType()) && f.getGenericType() instanceof ParameterizedType
                        && ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] instanceof Class
                        && fields((Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0]).stream().anyMatch(x -> name(x).equals("saveAddress"))) {
                    // a list of its files it lacks (a death stored without photos: pigAttachmentsReqs): none, empty (files)
                    out.put(name(f), new ArrayList<>());
                } else if (!Collection.class.isAssignableFrom(f.getType())) {
                    // what a seed synonym of the class's own field names (DifOutBoarRecordResult$OutListBean.createDate: createTime), or
                    // when it was made, read with its time (createDate: a Date), is its createTime; a text fills no bean
                    String same = synonyms.entrySet().stream().filter(e -> e.getKey().contains(".") && (c.getName() + "." + name(f)).endsWith("." + e.getKey()))
                            .map(Map.Entry::getValue).findFirst().orElse("");
                    Object v = !same.isEmpty() && joined(out, same) != null ? joined(out, same) : name(f).startsWith("create") && f.getType().getName().matches("java.util.Date|long|java.lang.Long")
                            && out.get("createTime") != null ? out.get("createTime") : joined(out, name(f));
                    // a count (levelAQuantity) nothing else gives: its items' summed, 0 where none holds it
                    List<Object> items = new ArrayList<>();
                    out.values().forEach(x -> items.addAll(x instanceof List && ((List<?>) x).stream().allMatch(i -> i instanceof Map) ? (List<?>) x : List.of()));
                    // a total (totalRealQuantity) nothing else gives: what its items hold of the rest of its name (realQuantity) summed
                    String part = name(f).matches("total[A-Z]\\w*") ? name(f).substring(5, 6).toLowerCase() + name(f).substring(6) : "";
                    v = v == null && items.stream().anyMatch(i -> ((Map<?, ?>) i).get(part) instanceof Number)
                            ? (Object) items.stream().mapToDouble(i -> ((Map<?, ?>) i).get(part) instanceof Number ? ((Number) ((Map<?, ?>) i).get(part)).doubleValue() : 0).sum() : v;
                    // a total of a kind (pigletTotalQuantity) nothing else gives: its own count of it (pigletQuantity), else its items' (totalled)
                    String kind = name(f).replaceFirst("Total(?=Quantity$)", "");
                    v = v == null && !kind.equals(name(f)) && out.get(kind) instanceof Number ? out.get(kind) : v;
                    v = v == null && name(f).matches("[a-z]\\w*Quantity") && f.getType().getName().matches("int|java.lang.Integer") && !items.isEmpty()
                            ? (Object) items.stream().mapToLong(i -> ((Map<?, ?>) i).get(kind) instanceof Number ? ((Number) ((Map<?, ?>) i).get(kind)).longValue() : 0).sum() : v;
                    v = "name".equals(form(c, name(f))) && v instanceof String ? codeName(out, name(f), v) : v;
                    // an age read under its synonym (dayAge: ageDay) counts from the birth date it holds too (ages)
                    v = synonym(c, name(f)).matches("ageDays?") && age(out, null) != null ? age(out, null) : v;
                    if (v != null && !(v instanceof String && !f.getType().isPrimitive() && !f.getType().getName().startsWith("java")) && !pending(c, out, name(f))) {
                        out.put(name(f), typed(formatted(v, form(c, name(f))), f.getGenericType(), arg, depth + 1));
                    }
                }
            }
            // a total it lacks of what its lists' items hold at any depth (sumStartes, unitStartes: their startes summed), a number
            // of a kind (sumSowNum) how many of them name it (sow)
            for (Field f : fields(c)) {
                Matcher total = Pattern.compile("(?:sum|unit)([A-Z])(\\w*?)(Num)?").matcher(name(f));
                long[] sum = {0, 0};
                if (total.matches() && f.getType() == int.class && !((Map<?, ?>) value).containsKey(name(f))) {
                    summed(out.values(), total.group(1).toLowerCase() + total.group(2), total.group(3) != null, sum, 0);
                }
                if (sum[1] > 0) {
                    out.put(name(f), sum[0]);
                }
            }
            // an item of its lists lacking the id of its record (mainId) has its uid, a page's row its own; one lacking its id under
            // the list's name (details: detailUid) or an id named for the collection it is read from, its first word ending that
            // name (cureId: salespig/cure, careId: salespig/healthcare), the rest naming nothing, its main record or a stage it holds
            // a status of (transferMainId, transferConfirmId: pig/transfer, confirmStatus) its own uid (ids)
            for (Field f : fields(c)) {
                Type t = f.getGenericType() instanceof ParameterizedType ? ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] : null;
                for (Object x : t instanceof Class && out.get(name(f)) instanceof List ? (List<?>) out.get(name(f)) : List.of()) {
                    for (Field y : x instanceof Map ? fields((Class<?>) t) : List.<Field>of()) {
                        Object id = name(y).equals("mainId") ? out.getOrDefault("uid", ((Map<?, ?>) x).get("uid"))
                                : name(y).equals(name(f).replaceFirst("s$", "") + "Uid") || own((Map<String, Object>) x, name(y)) ? ((Map<?, ?>) x).get("uid") : null;
                        if (id != null && ((Map<?, ?>) x).get(name(y)) == null) {
                            ((Map<String, Object>) x).put(name(y), id);
                        }
                    }
                }
            }
            return out;
        }
        return value;
    }

    /** Whether an id a row declares is named for the collection it is read from (cureId, transferMainId, transferConfirmId) (ids). */
    private boolean own(Map<String, Object> row, String id) {
        Matcher of = Pattern.compile("([a-z]+)([A-Z][a-z]+)?Id").matcher(id);
        return of.matches() && home.apply(row).endsWith(of.group(1)) && (of.group(2) == null || of.group(2).equals("Main")
                || row.containsKey(of.group(2).toLowerCase() + "Status"));
    }

    /**
     * The sums of a day's records: xxxAllSum how many pigs they name, a kind's (matPrdSum, matResSum) how many of those whose pig (or
     * itself) holds a type beginning with the kind's letters in order (producted_sow, reserved_sow), a count of times (semenTimes) how many, any
     * other number the records' summed (semenUseQuantity).
     */
    private Map<String, Object> sums(Class<?> c, List<Map<String, Object>> rows) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Field f : fields(c)) {
            Matcher kind = Pattern.compile("[a-z]+([A-Z][a-z]*)Sum").matcher(name(f));
            String letters = kind.matches() ? kind.group(1).toLowerCase().replaceAll("(.)", "$1\\\\w*") : "";
            // a figure no record holds: a litter's piglets (totalPiglets, livePiglets) as a parity's, a total (totalLitterWeight) the
            // rest of its name (litterWeight), a count of words (starteQuantityCount) the numbers its first word names (startes) of
            // the weight or not as it is, a one-word count (farrCount, sowCount) the records
            String n = name(f);
            String rest = n.matches("total[A-Z]\\w*") ? n.substring(5, 6).toLowerCase() + n.substring(6) : n;
            java.util.function.Predicate<String> of = k -> rows.stream().anyMatch(r -> r.containsKey(n)) ? k.equals(n) : !n.matches("[a-z]+Count")
                    && (k.equals(rest) || n.matches("[a-z]+[A-Z]\\w*Count") && k.startsWith(n.replaceFirst("[A-Z].*", "")) && k.contains("Weight") == n.contains("Weight"));
            // a quantity of a kind no record holds (batchQuantity, animalQuantity): how many of those its id names (batchId, animalId)
            // the records and their items name
            Matcher ids = Pattern.compile("([a-z]+)Quantity").matcher(n);
            if (ids.matches() && rows.stream().noneMatch(r -> r.containsKey(n))) {
                java.util.Set<Object> named = new java.util.HashSet<>();
                rows.forEach(r -> Stream.concat(Stream.<Object>of(r), items(r).stream()).map(x -> ((Map<?, ?>) x).get(ids.group(1) + "Id"))
                        .filter(x -> x != null && !"".equals(x)).forEach(named::add));
                if (!named.isEmpty() || rows.isEmpty()) {
                    out.put(n, (long) named.size());
                    continue;
                }
            }
            double sum = rows.stream().mapToDouble(r -> n.matches("(live|total)Piglets") && !r.containsKey(n) ? FarmServer.piglets(r, n.startsWith("live"))
                    : r.entrySet().stream().filter(e -> of.test(e.getKey()) && e.getValue() instanceof Number).mapToDouble(e -> ((Number) e.getValue()).doubleValue()).sum()).sum();
            // a head figure (matAllSum, matPrdSum) counts the pigs, each once (a sow mated twice today: 1), a times figure the records
            out.put(n, n.endsWith("Times") || n.matches("[a-z]+Count") && rows.stream().noneMatch(r -> r.containsKey(n))
                    ? (long) rows.size() : kind.matches()
                    ? rows.stream().filter(r -> kind.group(1).equals("All") || Stream.of(r, r.get("animalId") instanceof String ? named.apply((String) r.get("animalId")) : null)
                    .anyMatch(p -> p != null && p.values().stream().anyMatch(v -> v instanceof String && ((String) v).matches(letters + "_\\w+"))))
                    .map(r -> r.get("animalId") != null ? r.get("animalId") : r).distinct().count()
                    : f.getType().getName().matches("(?i).*(double|float)") ? (Object) sum : (Object) (long) sum);
        }
        return out;
    }

    /** Sums what the items of lists at any depth hold of a field (at [0], with at [1] how many hold it), or counts those naming it (kind). */
    @SuppressWarnings("unchecked")
    private void summed(Collection<?> values, String field, boolean kind, long[] sum, int depth) {
        for (Object v : depth > 3 ? List.of() : values) {
            for (Object x : v instanceof List ? (List<?>) v : List.of()) {
                Map<String, Object> item = x instanceof Map ? (Map<String, Object>) x : Map.of();
                Object held = item.get(field);
                if (kind ? names(item, field) : held instanceof Number) {
                    sum[0] += kind ? 1 : ((Number) held).longValue();
                    sum[1]++;
                }
                summed(item.values(), field, kind, sum, depth + 1);
            }
        }
    }

    /**
     * A batch row's houses (a list whose items declare uid, name, a xxxQuantity and a list of units declaring uid, name and a
     * xxxQuantity: housetList[pigUnitExModelList]) it lacks or holds as other records: the houses its herd rows hold it in (by
     * houseId), each the house's uid and name, its head there and its units there (a row's list of unit rows, unitQtyList, else
     * its own unitId) with their head; places holding none are left out (houses). Null where the field is no such list or the
     * record no batch row (batchId, else its own uid beside a batchCode).
     */
    private List<Map<String, Object>> houses(Map<String, Object> record, Field f) {
        Type t = f.getGenericType() instanceof ParameterizedType ? ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] : null;
        if (!Collection.class.isAssignableFrom(f.getType()) || !(t instanceof Class) || !placed((Class<?>) t)) {
            return null;
        }
        Class<?> house = (Class<?>) t;
        Field units = fields(house).stream().filter(x -> Collection.class.isAssignableFrom(x.getType()) && x.getGenericType() instanceof ParameterizedType
                && ((ParameterizedType) x.getGenericType()).getActualTypeArguments()[0] instanceof Class
                && placed((Class<?>) ((ParameterizedType) x.getGenericType()).getActualTypeArguments()[0])).findFirst().orElse(null);
        Object id = !FarmServer.str(record.get("batchId")).isEmpty() ? record.get("batchId") : record.get("batchCode") != null ? record.get("uid") : null;
        String head = fields(house).stream().map(Shapes::name).filter(n -> n.matches("[a-z]\\w*Quantity")).findFirst().orElse(null);
        Object held = record.get(name(f));
        if (units == null || id == null || FarmServer.str(id).isEmpty() || head == null || held instanceof List && !((List<?>) held).isEmpty()
                && ((List<?>) held).stream().allMatch(x -> x instanceof Map && ((Map<?, ?>) x).containsKey(head))) {
            return null;
        }
        Class<?> unit = (Class<?>) ((ParameterizedType) units.getGenericType()).getActualTypeArguments()[0];
        String unitHead = fields(unit).stream().map(Shapes::name).filter(n -> n.matches("[a-z]\\w*Quantity")).findFirst().get();
        Map<String, Map<String, Object>> byHouse = new LinkedHashMap<>();
        for (Map<String, Object> row : herded.apply(id)) {
            long n = ((Number) row.get("quantity")).longValue();
            String houseId = FarmServer.str(row.get("houseId"));
            if (n <= 0) {
                continue;
            }
            Map<String, Object> h = byHouse.computeIfAbsent(houseId, k -> {
                Map<String, Object> one = place(k, row.get("houseName"), head);
                one.put(name(units), new ArrayList<Map<String, Object>>());
                return one;
            });
            h.put(head, (Long) h.get(head) + n);
            // its units: the row's list of unit rows (unitQtyList), else the row itself where it names one (unitId)
            List<?> rows = row.values().stream().filter(v -> v instanceof List && !((List<?>) v).isEmpty() && ((List<?>) v).get(0) instanceof Map
                    && ((Map<?, ?>) ((List<?>) v).get(0)).containsKey("unitId")).<List<?>>map(v -> (List<?>) v).findFirst()
                    .orElse(FarmServer.str(row.get("unitId")).isEmpty() ? List.<Object>of() : List.<Object>of(row));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> into = (List<Map<String, Object>>) h.get(name(units));
            for (Object x : rows) {
                Map<?, ?> u = (Map<?, ?>) x;
                long q = u.get("quantity") instanceof Number ? ((Number) u.get("quantity")).longValue() : 0;
                String unitId = FarmServer.str(u.get("unitId"));
                if (q <= 0 || unitId.isEmpty()) {
                    continue;
                }
                Map<String, Object> one = into.stream().filter(m -> unitId.equals(m.get("uid"))).findFirst().orElse(null);
                if (one == null) {
                    one = place(unitId, u.get("unitName"), unitHead);
                    into.add(one);
                }
                one.put(unitHead, (Long) one.get(unitHead) + q);
            }
        }
        return new ArrayList<>(byHouse.values());
    }

    /** A place of houses(): its uid, the name of the record it names (else the name a herd row gives it) and no head yet. */
    private Map<String, Object> place(String uid, Object rowName, String head) {
        Map<String, Object> named = this.named.apply(uid);
        Map<String, Object> one = new LinkedHashMap<>();
        one.put("uid", uid);
        one.put("name", named != null && named.get("name") != null ? named.get("name") : rowName);
        one.put(head, 0L);
        return one;
    }

    /** Whether a class is of places holding head: it declares uid, name and a xxxQuantity (houseQuantity, unitQuantity). */
    private static boolean placed(Class<?> c) {
        List<String> names = new ArrayList<>();
        fields(c).forEach(f -> names.add(name(f)));
        return names.contains("uid") && names.contains("name") && names.stream().anyMatch(n -> n.matches("[a-z]\\w*Quantity"));
    }

    /** Whether a class holds averages only (PigCardAvgResult: avgTotalPigletsBigDecimal...). */
    private static boolean averages(Class<?> c) {
        return !fields(c).isEmpty() && fields(c).stream().allMatch(f -> name(f).startsWith("avg"));
    }

    /** What an average names (avgTotalPigletsBigDecimal: totalPigletsBigDecimal). */
    private static String averaged(String avg) {
        return avg.substring(3, 4).toLowerCase() + avg.substring(4);
    }

    /** The seed synonym of a class's field: its own (ReceiveApplyPlanItem.detailItemList: detailList), else the plain one, else "". */
    private String synonym(Class<?> c, String field) {
        return synonyms.entrySet().stream().filter(e -> e.getKey().contains(".") && (c.getName() + "." + field).endsWith("." + e.getKey()))
                .map(Map.Entry::getValue).findFirst().orElse(synonyms.getOrDefault(field, ""));
    }

    /** The objects in a record's lists. */
    private static List<Object> items(Map<String, Object> record) {
        List<Object> all = new ArrayList<>();
        record.values().forEach(x -> all.addAll(x instanceof List && ((List<?>) x).stream().allMatch(i -> i instanceof Map) ? (List<?>) x : List.of()));
        return all;
    }

    /**
     * The items of a list field whose item class declares an xxxId the record holds a list of (vaccineTypeIdList, vaccineTypeIds):
     * one an id, {xxxId, and mainId the record's uid where the item declares it}; else null.
     */
    private List<Map<String, Object>> byIds(Map<String, Object> record, Field f) {
        Type t = f.getGenericType() instanceof ParameterizedType ? ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] : null;
        List<Field> of = t instanceof Class && !((Class<?>) t).getName().startsWith("java") ? fields((Class<?>) t) : List.of();
        for (Field x : of) {
            Object ids = name(x).matches("[a-z]\\w*Id") ? record.getOrDefault(name(x) + "List", record.get(name(x) + "s")) : null;
            if (ids instanceof List && !((List<?>) ids).isEmpty() && ((List<?>) ids).stream().allMatch(i -> i instanceof String)) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (Object i : (List<?>) ids) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put(name(x), i);
                    if (of.stream().anyMatch(y -> name(y).equals("mainId")) && record.get("uid") != null) {
                        item.put("mainId", record.get("uid"));
                    }
                    items.add(item);
                }
                return items;
            }
        }
        return null;
    }

    /**
     * The pigs the items of a record's list name (by animalId, pigId or pigletId: a death's pigletList of selection piglets), each with
     * the item's values, for a list field whose items are pigs (declare earnock); null where the field's items are no pigs or no list
     * of the record names only pigs, each by the id of the field name's first word (pigletEarnocks: pigletId; a binding's
     * repeatEarnockList names none, so a binding reports no repeats) (listed).
     */
    private List<Map<String, Object>> listed(Map<String, Object> record, Field f) {
        Type t = f.getGenericType() instanceof ParameterizedType ? ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] : null;
        if (!(t instanceof Class) || fields((Class<?>) t).stream().noneMatch(x -> name(x).equals("earnock"))) {
            return null;
        }
        for (Object v : record.values()) {
            List<Map<String, Object>> pigs = new ArrayList<>();
            for (Object x : v instanceof List && !((List<?>) v).isEmpty() && ((List<?>) v).stream().allMatch(i -> naming(i)
                    && ((Map<?, ?>) i).get(name(f).replaceFirst("[A-Z].*", "") + "Id") != null) ? (List<?>) v : List.of()) {
                @SuppressWarnings("unchecked")
                Map<String, Object> item = (Map<String, Object>) x;
                Map<String, Object> pig = pigOf(item);
                Map<String, Object> one = new LinkedHashMap<>(pig == null || pig == record ? Map.of() : pig);
                item.forEach((k, y) -> {
                    if (y != null) {
                        one.put(k, y);
                    }
                });
                pigs.add(one);
            }
            if (!pigs.isEmpty()) {
                return pigs;
            }
        }
        return null;
    }

    /**
     * The records, each once, that the items of a record's lists name by the id of a list name's last word (sourceBatchList: batchId);
     * a source list of a record continuing a document (crossId of cross/out) those of its items.
     */
    private List<Map<String, Object>> namedBy(Map<String, Object> record, String list) {
        Matcher word = Pattern.compile("[a-z]\\w*?([A-Z]?[a-z]+)List").matcher(list);
        List<Map<String, Object>> out = new ArrayList<>();
        // a source list of a record continuing a document it names by an id of that document's collection (a take-in's crossId:
        // its cross/out send-out): that document's items' (sourced)
        Map<String, Object> of = list.startsWith("source") ? record.entrySet().stream().filter(e -> e.getKey().matches("[a-z]+Id") && e.getValue() instanceof String)
                .map(e -> new Object[] {e.getKey().replaceFirst("Id$", "/"), named.apply((String) e.getValue())}).filter(d -> d[1] != null && d[1] != record
                && home.apply((Map<String, Object>) d[1]).startsWith((String) d[0])).map(d -> (Map<String, Object>) d[1]).findFirst().orElse(record) : record;
        for (Object v : word.matches() ? of.values() : List.of()) {
            for (Object x : v instanceof List ? (List<?>) v : List.of()) {
                Object id = x instanceof Map ? ((Map<?, ?>) x).get(word.group(1).toLowerCase() + "Id") : null;
                Map<String, Object> one = id instanceof String ? named.apply((String) id) : null;
                if (one != null && !out.contains(one)) {
                    out.add(one);
                }
            }
        }
        return out;
    }

    /**
     * The pig a record's pig bean (sowPigInfo, boarPigInfo) reads: the one its id of that kind (boarId) names, else its
     * animalId's, if that pig is of the kind (a sow's pigType names sow), else the pig of the kind another of its ids names (a
     * mating's boar: msireId); null if none or the record is that pig.
     */
    private Map<String, Object> pig(Map<String, Object> record, String field) {
        String kind = field.replaceFirst("(Pig)?Info$", "");
        Object id = record.entrySet().stream().filter(e -> e.getKey().matches(kind + "\\w*Id") && e.getValue() instanceof String)
                .map(Map.Entry::getValue).findFirst().orElse(record.get("animalId"));
        Map<String, Object> pig = id instanceof String && !id.equals(record.get("uid")) ? named.apply((String) id) : null;
        return pig != null && (kind.equals("pig") || names(pig, kind)) ? pig : kind.equals("pig") ? null : record.entrySet().stream()
                .filter(e -> e.getKey().matches("\\w+Id") && e.getValue() instanceof String && !e.getValue().equals(record.get("uid")))
                .map(e -> named.apply((String) e.getValue())).filter(p -> p != null && p.get("earnock") != null && names(p, kind)).findFirst().orElse(null);
    }

    /**
     * A field the bean reads that the record lacks, from what it holds: its field of that name in another case
     * (semenDate: seMenDate), or the one the seed's synonyms name (earTag: earnock); an ageDay the days from its birth date
     * (bthDate) to today, an event's xxxAgeDay from its pig's (pigletId) to its xxxDate (pigletTestDate), else (no pig of it giving
     * one) that of the record an id of it names (a batch row's batch, birthDate); a batch row's pigletHerds its batch's pigs of type
     * piglet; an xxxDisplay the names
     * of the ids it holds in xxx, xxxList or their synonym (testResultsDisplay: reasons); a stage's executor (meetingExecMan,
     * ...ManName, ...Time) the maker, its name and time of the record that filed the stage (a meetingXxx value) for the same
     * document (outPlanId's plan), else none; a finishDate that of a finished document's last record (finished); xxxString (xxxStr) its xxx, a code's name: its dictionary item's, else its xxxName or xxxDesc; a field named for a direction (transferOutBatchCode,
     * transferInBatchCode) its origin/target field (originBatchCode, targetBatchCode); an xxx event's xxxQuantity
     * (the record holds xxxDate) its totalQuantity; an xxxGain (avgWeightGain) its xxx less that of the last record of its collection before it of its batch; an xxxCount its xxxQuantity; an xxxId its uid where it is an xxx (batchCode and batchName or batchType); xxxName/Code/Desc/Earnock
     * the name (code: its code, else its only xxxCode; ear number) of the record (or dictionary entry) its xxxId (xxxAnimalId, or its code xxx) names (one naming none: that beside the same id in a record another id names, a material's primaryUnitName, also under a name ending in its own: a vaccine's unit, its material's primaryUnit), of a comma-joined
     * text of them (estrusReason) each one's joined with ","; a text whose
     * plural holds ids (symptom: symptoms) their names joined with ","; a quantity its one count (diluteCount), a compound
     * name its one qualified field (medicationNum: expectMedicationNum) or one a letter apart (avgWeight: avgWeitht) or two letters swapped (immnueDate:
     * immuneDate); a person (xxxMan, xxxUserName) its
     * maker's name (createMan); a date its only date, else the day it was made (createTime); a quantity the sum of its list's
     * items' numbers, else how many pigs it lists or its stored request (xxxReq) selects (a qty, a succeedCount of a submit
     * it made too; its failCount 0, its operationStatus success, a status a dictionary is coded for its first code: confirm_status);
     * a name its xxxIds' names (unitName), a type it lacks (transferTypeDesc) the first code of its dictionary (transfer_type) whose
     * last word it moves to another (transfer_batch: its origin and target batch differ, else transfer_house), or that code's name,
     * a compound one its parts' joined with "/" (houseUnitName); a person's text (createManString) the user's name; an xxxTimes of a record holding xxx fields (semenTimes: semenUseQuantity) the count of its pig's records
     * of its collection up to it, else 0 in a made record where a path sets it (injectedTimes: updateInjectedTimes); a total of times
     * (realTotalTimes) the sum of its lists' items' times of what it is about (injectDate: injectedTimes); an outXxx (outFarmName) the xxx of the document it continues sent to its farm (toFarmId);
     * that of the record (not a pig) its xxxId names where it holds nothing else of an xxx (crossId: the sent
     * transfer a take-in continues; an age as that record gives it, held or not: the send-out's mean); an age (ageDay) a list's items give, each with its head (number), their mean weighted by it;
     * else that of a list's items, each giving the same, else their texts joined with ","; else that of a part it holds (bultrasoundDetailReq); else the field (or its synonym) of the pig it names (toFpar:
     * toAnimalId's fpar; else animalId's), or of the record a compound id it holds names or one referring to it (pigPenRfidNo:
     * pigPenId's rfidNo or penRfidNo), else the field of its name of the record its first word's id names (batchType: batchId's), or that record's field of the rest's name (batchHerds: its herds, batchAge: its ageDay).
     * An xxxInfo text joins as xxxName; xxxId is also read under its synonym. Null if none.
     */
    @SuppressWarnings("unchecked")
    Object joined(Map<String, Object> record, String n) {
        Matcher of = Pattern.compile("(\\w+?)(Name|Code|Desc|Earnock|Info)").matcher(n);
        for (String k : record.keySet()) {
            if (k.equalsIgnoreCase(n) && record.get(k) != null) {
                return record.get(k);
            }
        }
        // a field read as quantity (startes) of a record listing pigs each with a quantity (a batch weaning's sows): theirs summed
        List<?> litters = "quantity".equals(synonyms.get(n)) ? record.values().stream().filter(v -> v instanceof List && !((List<?>) v).isEmpty()
                && ((List<?>) v).stream().allMatch(x -> x instanceof Map && ((Map<?, ?>) x).get("animalId") != null && ((Map<?, ?>) x).get("quantity") instanceof Number))
                .map(v -> (List<?>) v).findFirst().orElse(null) : null;
        if (litters != null) {
            return litters.stream().mapToLong(x -> ((Number) ((Map<?, ?>) x).get("quantity")).longValue()).sum();
        }
        if (synonyms.containsKey(n) && record.get(synonyms.get(n)) != null) {
            return record.get(synonyms.get(n));
        }
        // an xxxUid of a record that is itself an xxx (holds its xxxNo and xxxType: a pig's pigUid) its uid; the type of a result a
        // pig's row lacks (resultType) her kind, the last word of her pigType (producted_sow: sow; piglet) (results)
        if (n.matches("[a-z]+Uid") && record.containsKey(n.replaceFirst("Uid$", "No")) && record.containsKey(n.replaceFirst("Uid$", "Type"))) {
            return record.get("uid");
        }
        if (n.equals("resultType") && record.get("pigType") instanceof String) {
            return ((String) record.get("pigType")).replaceFirst(".*_", "");
        }
        // a quantity with its unit it lacks (primaryUnitQuantityName): its xxxQuantity, then its xxx's name (primaryUnitName), its
        // own or that of a record an id of it names (the material its materielId names) (unit)
        Matcher measured = Pattern.compile("(\\w+Unit)QuantityName").matcher(n);
        Object amount = measured.matches() ? joined(record, measured.group(1) + "Quantity") : null;
        Object ownUnit = amount == null || "".equals(amount) ? null : joined(record, measured.group(1) + "Name");
        Object unitName = amount == null || "".equals(amount) || ownUnit != null ? ownUnit
                : record.values().stream().filter(v -> v instanceof String).map(v -> named.apply((String) v)).filter(r -> r != null && r != record && r.get(measured.group(1) + "Name") != null)
                .map(r -> r.get(measured.group(1) + "Name")).findFirst().orElse(null);
        if (unitName != null && amount.toString().matches("-?[\\d.]+(E\\d+)?")) {
            return new java.math.BigDecimal(amount.toString()).stripTrailingZeros().toPlainString() + unitName;
        }
        // the name of a unit it holds a figure in (primaryUnitName beside primaryUnitQuantity): that of the record an id of it names
        // (the material its materielId names); a quantity it lacks of a unit (primaryQuantity) its figure in it (primaryUnitQuantity) (unit)
        String inUnit = n.replaceFirst("Name$", "");
        if (n.matches("[a-z]+UnitName") && record.keySet().stream().anyMatch(k -> k.startsWith(inUnit) && !k.equals(n))) {
            Object unitOf = record.values().stream().filter(v -> v instanceof String).map(v -> named.apply((String) v)).filter(r -> r != null && r != record && r.get(n) != null)
                    .map(r -> r.get(n)).findFirst().orElse(null);
            if (unitOf != null) {
                return unitOf;
            }
        }
        if (n.matches("[a-z]+Quantity") && record.get(n.replaceFirst("Quantity$", "UnitQuantity")) != null) {
            return record.get(n.replaceFirst("Quantity$", "UnitQuantity"));
        }
        // a target it keeps (toBatchCode, keepBatch true): its own, its pigs' (batchCode)
        Matcher kept = Pattern.compile("to([A-Z][a-z]+)(\\w*)").matcher(n);
        if (kept.matches() && Boolean.TRUE.equals(record.get("keep" + kept.group(1)))) {
            return joined(record, kept.group(1).toLowerCase() + kept.group(2));
        }
        // a system count it lacks (quantityReal): the herd's pigs in its unit; a difference (diffNum) between that and its quantity
        if (n.matches("[a-z]+Real") && record.get("unitId") != null) {
            return (long) selecting.apply(new LinkedHashMap<>(Map.of("unitId", record.get("unitId")))).size();
        }
        // a number of pigs it lacks (pigNum), naming a batch or places by ids (batchId, houseIdList, unitIdList): how many of the herd's pigs they select
        Map<String, Object> ids = new LinkedHashMap<>(record);
        ids.keySet().removeIf(k -> !k.matches("[a-z]+Id(List|s)?"));
        if (n.equals("pigNum") && !ids.isEmpty()) {
            return (long) selecting.apply(ids).size();
        }
        // a percent it lacks (toDoPercent): its xxxCount over its xxxTotal, in whole percent
        Matcher share = Pattern.compile("([a-z]\\w*)Percent").matcher(n);
        if (share.matches() && record.get(share.group(1) + "Count") instanceof Number && record.get(share.group(1) + "Total") instanceof Number
                && ((Number) record.get(share.group(1) + "Total")).doubleValue() > 0) {
            return Math.round(100 * ((Number) record.get(share.group(1) + "Count")).doubleValue() / ((Number) record.get(share.group(1) + "Total")).doubleValue());
        }
        // a birth date it lacks (a due row's birthDate): that of the batch its batchId names (born)
        Map<String, Object> batch = n.matches("(birth|bth)Date") && record.get("batchId") instanceof String ? named.apply((String) record.get("batchId")) : null;
        if (batch != null && batch != record && (batch.get("birthDate") != null || batch.get("bthDate") != null)) {
            return batch.get("birthDate") != null ? batch.get("birthDate") : batch.get("bthDate");
        }
        if (n.matches("diff[A-Z]\\w*") && joined(record, "quantityReal") instanceof Number && record.get("quantity") instanceof Number) {
            return Math.abs(((Number) joined(record, "quantityReal")).longValue() - ((Number) record.get("quantity")).longValue());
        }
        // a source batch it lacks (sourceBatchCode): its own batch's (batchCode), where it was selected
        if (n.matches("sourceBatch\\w+")) {
            return joined(record, n.replaceFirst("^sourceB", "b"));
        }
        // an age in days it lacks (ageDay): from its birth date to today; of an event (pigletTestAgeDay): from the birth date of
        // the pig it names (pigletId) to its own date of that prefix (pigletTestDate), else today
        Matcher aged = Pattern.compile("(?:([a-z]\\w*)A|a)geDays?").matcher(n);
        Map<String, Object> born = !aged.matches() ? null : age(record, null) != null ? record : aged.group(1) == null ? null : born(record);
        if (born != null) {
            return age(born, aged.group(1) == null ? null : joined(record, aged.group(1) + "Date"));
        }
        // of an event naming piglets by no pig of theirs (a suckling death): the days since their birth it holds (childBirthDay)
        if (aged.matches() && aged.group(1) != null && record.get("childBirthDay") instanceof Number) {
            return record.get("childBirthDay");
        }
        // the days from its plan date to today (betweenDay: planImmuneDate; negative while it is ahead)
        String plan = !n.matches("betweenDays?") ? null : record.keySet().stream().filter(k -> k.matches("plan\\w*Date")
                && text(record.get(k)).matches("\\d{4}-\\d{2}-\\d{2}.*")).findFirst().orElse(null);
        if (plan != null) {
            return days(record.get(plan), null);
        }
        // a days count named for a date it holds (stockDays: stockDate) the days from it to today; one past a limit (outQualityDays)
        // the days from its date (its stock or production date first) less the farm's rule of days for its kind (limit)
        Matcher days = Pattern.compile("(out[A-Z]\\w*|[a-z]\\w*)Days").matcher(n);
        String dated = !days.matches() ? null : record.keySet().stream().filter(k -> (days.group(1).startsWith("out") ? k.matches("[a-z]\\w*Date")
                : k.equals(days.group(1) + "Date")) && text(record.get(k)).matches("\\d{4}-\\d{2}-\\d{2}.*"))
                .sorted(java.util.Comparator.comparing(k -> !k.matches("(stock|produc)\\w*Date"))).findFirst().orElse(null);
        Object limited = dated == null || !days.group(1).startsWith("out") ? 0 : limit.apply(record);
        if (dated != null && limited != null && text(limited).matches("\\d+")) {
            return days(record.get(dated), null) - Long.parseLong(text(limited));
        }
        if (n.matches("\\w+(Integer|BigDecimal)")) {
            // an age (ageDayInteger) counts from the birth date the record holds, whatever age it holds (ages)
            return n.matches("ageDays?Integer") && age(record, null) != null ? age(record, null) : joined(record, n.replaceFirst("(Integer|BigDecimal)$", ""));
        }
        // a litter (livePiglets, totalPiglets) a farrowing lacks: its piglet numbers, the live ones but the dead kinds
        if (n.matches("(live|total)Piglets") && FarmServer.piglets(record, false) > 0) {
            return FarmServer.piglets(record, n.startsWith("live"));
        }
        // a display text (testResultsDisplay) the names, joined with ",", of the ids or codes it holds in xxx, else xxxList, else under their synonym (reasons)
        Matcher shown = Pattern.compile("(\\w+)Display").matcher(n);
        for (String k : shown.matches() ? new String[] {shown.group(1), shown.group(1) + "List"} : new String[0]) {
            Object v = record.get(k) != null ? record.get(k) : record.get(synonyms.getOrDefault(k, ""));
            List<String> all = v instanceof List ? names((List<?>) v) : v instanceof String && !((String) v).isEmpty() ? names(List.of(v)) : null;
            if (all != null) {
                return String.join(",", all);
            }
        }
        // a stage's executor (meetingExecMan, ...ManName, ...Time): the maker, its name, the time of the record that filed the stage
        // (holds a meetingXxx value, not a status) for the document it continues: itself, else the last of its collection (filer)
        Matcher exec = Pattern.compile("([a-z]+)Exec(Man|ManName|Time)").matcher(n);
        Map<String, Object> filer = exec.matches() ? filer(record, exec.group(1)) : null;
        if (exec.matches()) {
            Map<String, Object> who = filer != null && filer.get("createMan") instanceof String ? named.apply((String) filer.get("createMan")) : null;
            return filer == null ? null : exec.group(2).equals("Time") ? text(filer.get("createTime")) : exec.group(2).equals("Man") ? filer.get("createMan")
                    : who == null ? null : who.get("name");
        }
        if (n.equals("finishDate")) {
            return finished(record);
        }
        // a submit it made (createTime) the server processed at once: operationStatus success (its name the dictionary's),
        // all it moves succeeded (succeedCount: its quantity), none failed; a qty is its quantity
        if (record.get("createTime") != null && n.matches("operationStatus(Name|Desc)?|succe(ed|ss)Count|fail(ed)?Count") || n.equals("qty")) {
            Map<String, Object> done = n.matches("operationStatus\\w+") ? named.apply("success") : null;
            return n.equals("operationStatus") ? "success" : n.startsWith("operation") ? (done == null ? null : done.get("name1"))
                    : n.startsWith("fail") ? (Object) 0L : joined(record, "quantity");
        }
        // a status of a document it made (confirmStatus) that a dictionary is coded for (confirm_status) starts at its first
        List<?> codes = record.get("createTime") != null && n.matches("[a-z]\\w*Status") ? dictionary.apply(n.replaceAll("([A-Z])", "_$1").toLowerCase()) : null;
        if (codes != null && !codes.isEmpty() && codes.get(0) instanceof Map) {
            return ((Map<?, ?>) codes.get(0)).get("ddCode");
        }
        // a type it lacks that a dictionary is coded for (transferTypeDesc: transfer_type): the first of its codes (transfer_batch,
        // transfer_house) whose last word names what the record moves to another (its origin/out/from batch's id, else code,
        // differs from its target/in/to one), or that code's name
        Matcher type = Pattern.compile("(([a-z]+)\\w*Type)(Name|Desc)?").matcher(n);
        List<?> kinds = type.matches() && record.get(type.group(1)) == null ? dictionary.apply(type.group(1).replaceAll("([A-Z])", "_$1").toLowerCase()) : null;
        for (Object k : kinds == null ? List.of() : kinds) {
            String code = k instanceof Map ? FarmServer.str(((Map<?, ?>) k).get("ddCode")) : "";
            String word = code.startsWith(type.group(2) + "_") ? code.substring(code.lastIndexOf('_') + 1) : "";
            if (!word.isEmpty() && moved(record, word.substring(0, 1).toUpperCase() + word.substring(1))) {
                return type.group(3) == null ? code : ((Map<?, ?>) k).get("name1");
            }
        }
        if (record.containsKey(n.replaceFirst("Str(ing)?$", "")) && n.matches("\\w+Str(ing)?")) {
            // a person's (createManString) that user's name
            Object v = record.get(n.replaceFirst("Str(ing)?$", ""));
            Map<String, Object> who = n.matches("\\w+ManStr(ing)?") && v instanceof String ? named.apply((String) v) : null;
            // a code's (pigType: producted_sow) the name of the dictionary item of that code, else the name it holds beside it (pigTypeName, statusDesc)
            String base = n.replaceFirst("Str(ing)?$", "");
            Map<String, Object> item = who == null && v instanceof String ? named.apply((String) v) : null;
            return who != null && who.get("name") != null ? who.get("name") : who == null && v instanceof String ? codeName(record, base, v) : v;
        }
        Matcher way = Pattern.compile("\\w*?(Out|In)([A-Z]\\w*)").matcher(n);
        String other = way.matches() ? (way.group(1).equals("Out") ? "origin" : "target") + way.group(2) : null;
        if (other != null && record.get(other) != null) {
            return record.get(other);
        }
        // a count its quantity (sowCount: sowQuantity)
        if (n.matches("\\w+Count") && record.get(n.replaceFirst("Count$", "Quantity")) != null) {
            return record.get(n.replaceFirst("Count$", "Quantity"));
        }
        if (n.matches("\\w+Quantity") && record.containsKey(n.replaceFirst("Quantity$", "Date"))) {
            return record.get("totalQuantity");
        }
        // a count of times (semenTimes) of what the record holds (semenUseQuantity): its pig's records of its kind in her parity up to it
        String times = n.matches("[a-z]+Times") ? n.replaceFirst("Times$", "") : null;
        List<Map<String, Object>> kin = times != null && record.get("animalId") != null && record.keySet().stream().anyMatch(k -> k.startsWith(times))
                ? this.parity.apply(record) : List.of();
        for (int i = 0; i < kin.size(); i++) {
            if (FarmServer.str(kin.get(i).get("uid")).equals(FarmServer.str(record.get("uid")))) {
                return kin.subList(0, i + 1).stream().filter(r -> record.get("animalId").equals(r.get("animalId"))).count();
            }
        }
        // a total of times (realTotalTimes) the sum of its lists' items' times of what the record is about (injectDate: injectedTimes)
        if (n.matches("([a-z]+)?[tT]otalTimes") && record.values().stream().anyMatch(v -> v instanceof List && !((List<?>) v).isEmpty()
                && ((List<?>) v).stream().allMatch(x -> x instanceof Map))) {
            List<String> about = new ArrayList<>();
            record.keySet().stream().filter(k -> !k.endsWith("Times")).map(k -> k.replaceFirst("[A-Z].*", "")).filter(k -> k.length() > 3).forEach(about::add);
            return record.values().stream().filter(v -> v instanceof List).flatMap(v -> ((List<?>) v).stream()).filter(x -> x instanceof Map)
                    .flatMap(x -> ((Map<?, ?>) x).entrySet().stream()).filter(e -> e.getKey().toString().matches("[a-z]+Times") && e.getValue() instanceof Number
                    && about.stream().anyMatch(w -> e.getKey().toString().startsWith(w))).mapToLong(e -> ((Number) e.getValue()).longValue()).sum();
        }
        // a count of times a made record lacks that a path sets (injectedTimes: updateInjectedTimes) is none yet, 0
        if (times != null && record.get("createTime") != null && updatable.test(n)) {
            return 0L;
        }
        // a batch row's stock of one pig type (pigletHerds: of type piglet, a type some pig is of): how many pigs of that type its
        // batch (batchId) holds, a nursing sow's row's those of her litter's batch (weanBatchId), also as a count of that type
        // (pigletCount, her weanBatchPigletCount: the death screen's 其中选育猪数量) (typed herd)
        Matcher herd = Pattern.compile("(?:[a-z]+Batch)?([A-Za-z][a-z]+)(?:Herds|Count)").matcher(n);
        String typed = herd.matches() ? herd.group(1).toLowerCase() : "";
        Object stocked = record.get("weanBatchId") instanceof String ? record.get("weanBatchId") : record.get("batchId");
        List<Map<String, Object>> ofType = herd.matches() && record.get("batchId") instanceof String
                ? selecting.apply(new LinkedHashMap<>(Map.of("pigType", typed))) : List.of();
        if (ofType.stream().anyMatch(p -> typed.equals(p.get("pigType")))) {
            return ofType.stream().filter(p -> typed.equals(p.get("pigType")) && stocked.equals(p.get("batchId"))).count();
        }
        // a batch row's head in stock (herds, herts, pigHerds) is its quantity
        if (n.matches("her[dt]s|[a-z]+Her[dt]s") && record.get("quantity") != null) {
            return record.get("quantity");
        }
        // a stock record's quantity is its stock (currentStock); a field it codes, its code (materialBatch: semenBatchCode)
        String stock = record.keySet().stream().filter(k -> k.endsWith("Stock") && record.get(k) instanceof Number).findFirst().orElse(null);
        if (n.equals("quantity") && stock != null) {
            return record.get(stock);
        }
        // a quantity it lacks that records of a ...stock collection referring to it hold (a boar's semen batches: semenstock by
        // animalId) is their stock summed (stocked)
        List<Map<String, Object>> stocks = n.equals("quantity") && record.get("uid") != null ? referring.apply("stock", record.get("uid")) : List.of();
        if (stocks.stream().anyMatch(s -> s.keySet().stream().anyMatch(k -> k.endsWith("Stock") && s.get(k) instanceof Number))) {
            return stocks.stream().flatMap(s -> s.entrySet().stream()).filter(e -> e.getKey().endsWith("Stock") && e.getValue() instanceof Number)
                    .mapToLong(e -> ((Number) e.getValue()).longValue()).sum();
        }
        if (FarmServer.coded(record, n) != null) {
            return record.get(FarmServer.coded(record, n));
        }
        // an xxxId of a record that is itself an xxx (holds its xxxCode and xxxName or xxxType: a batch) its uid
        String kind = n.matches("[a-z]\\w*Id") ? n.substring(0, n.length() - 2) : null;
        if (kind != null && record.containsKey(kind + "Code") && (record.containsKey(kind + "Name") || record.containsKey(kind + "Type"))) {
            return record.get("uid");
        }
        // else the place of one side of a transfer it holds (an address item's outHouseId, inUnitId)
        String side = !of.matches() ? null : record.keySet().stream()
                .filter(k -> k.matches("(in|out)(House|Unit)Id") && k.endsWith(of.group(1).substring(0, 1).toUpperCase() + of.group(1).substring(1) + "Id")).findFirst().orElse(null);
        Object id = !of.matches() ? null : record.containsKey(of.group(1) + "Id") ? record.get(of.group(1) + "Id")
                : record.containsKey(of.group(1) + "AnimalId") ? record.get(of.group(1) + "AnimalId")
                : record.containsKey(synonyms.getOrDefault(of.group(1) + "Id", "")) ? record.get(synonyms.get(of.group(1) + "Id"))
                : record.get(of.group(1)) == null && side != null ? record.get(side) : record.get(of.group(1));
        if (of.matches() && of.group(2).matches("Name|Desc") && "".equals(record.get(of.group(1))) && !record.containsKey(of.group(1) + "Id")) {
            return "";
        }
        // a code it lacks whose qualified id it holds naming no record (weanBatchId wb-03): the code beside that id in its pig (weanBatchCode)
        String qualified = !of.matches() || record.containsKey(of.group(1) + "Id") ? null : record.keySet().stream()
                .filter(k -> k.endsWith(of.group(1).substring(0, 1).toUpperCase() + of.group(1).substring(1) + "Id") && record.get(k) instanceof String
                        && !"".equals(record.get(k)) && named.apply((String) record.get(k)) == null).findFirst().orElse(null);
        Map<String, Object> holder = qualified == null ? null : pigOf(record);
        if (holder != null && holder != record && record.get(qualified).equals(holder.get(qualified)) && holder.get(qualified.replaceFirst("Id$", of.group(2))) != null) {
            return holder.get(qualified.replaceFirst("Id$", of.group(2)));
        }
        // a code of the dictionary named for its field (arrangementType: arrangement_type) that dictionary's item
        List<?> own = id instanceof String ? dictionary.apply(of.group(1).replaceAll("([A-Z])", "_$1").toLowerCase()) : null;
        Map<String, Object> at = (Map<String, Object>) (own == null ? List.of() : own).stream().<Object>map(x -> x).filter(x -> x instanceof Map
                && id.equals(((Map<?, ?>) x).get("ddCode"))).findFirst().orElse(id instanceof String && !((String) id).isEmpty() ? named.apply((String) id) : null);
        if (at != null) {
            String want = of.group(2).equals("Code") ? "batchCode|code" : of.group(2).equals("Earnock") ? "earnock" : "name|name1|userName|earnock";
            for (String k : want.split("\\|")) {
                if (at.get(k) != null) {
                    return at.get(k);
                }
            }
            // else a code it holds under its kind's name (a material's materialCode), its only xxxCode
            List<String> coded = at.keySet().stream().filter(k -> k.matches("[a-z]+Code")).collect(java.util.stream.Collectors.toList());
            if (of.group(2).equals("Code") && coded.size() == 1 && at.get(coded.get(0)) != null) {
                return at.get(coded.get(0));
            }
        }
        // one whose id names no record (primaryUnitId unit-dose): that of a record another id of it names holding the same id beside it,
        // also under a name ending in its own (a vaccine's unit tf: its material's primaryUnit, primaryUnitName)
        for (Object v : at == null && of.matches() && id instanceof String && !((String) id).isEmpty() ? record.values() : List.of()) {
            Map<String, Object> r = v instanceof String && !v.equals(id) ? named.apply((String) v) : null;
            String beside = r == null || r == record ? null : r.keySet().stream().filter(k -> k.matches("(" + of.group(1) + "|[a-z]\\w*" + of.group(1).substring(0, 1).toUpperCase()
                    + of.group(1).substring(1) + ")(Id)?") && id.equals(r.get(k)) && r.get(k.replaceFirst("Id$", "") + of.group(2)) != null).findFirst().orElse(null);
            if (beside != null) {
                return r.get(beside.replaceFirst("Id$", "") + of.group(2));
            }
        }
        // a text of comma-joined ids or codes (estrusReason): each one's name, joined with ","
        List<String> each = at == null && of.matches() && of.group(2).matches("Name|Desc") && id instanceof String && ((String) id).contains(",")
                ? names(Arrays.asList(((String) id).split(","))) : null;
        if (each != null) {
            return String.join(",", each);
        }
        // the names of a place's parts it names none of (a whole house's unitName), where its pig names none either, are none, ""
        Matcher part = Pattern.compile("([a-z]+)Name").matcher(n);
        if (part.matches() && none(record, part.group(1))) {
            return pigs(record, n) != null ? pigs(record, n) : "";
        }
        // a quantity its one count (a semen collection's diluteCount); a compound name (medicationNum) its one qualified
        // field (expectMedicationNum; not one of another pig it names: toUnitId of toAnimalId), else one whose name differs in a
        // single small letter (avgWeight: avgWeitht) or by two neighbouring small letters swapped (immnueDate: immuneDate); a quantity
        // of a grade (quantityA) its one written short (transferOutQtyA)
        List<String> like = new ArrayList<>();
        record.forEach((k, v) -> like.addAll(n.equals("quantity") && k.matches("[a-z]\\w*Count") && !k.matches("(fail|succe)\\w*") && v instanceof Number
                || n.matches("[a-z]+[A-Z]\\w*") && k.endsWith(n.substring(0, 1).toUpperCase() + n.substring(1))
                && !record.containsKey(k.substring(0, k.length() - n.length()) + "AnimalId")
                || n.matches("quantity[A-Z]\\w*") && k.matches("[a-z]\\w*Qty" + n.substring(8)) ? List.of(k) : List.of()));
        for (String k : like.isEmpty() && n.length() >= 8 ? record.keySet() : List.<String>of()) {
            int i = 0;
            while (i < n.length() && i < k.length() && n.charAt(i) == k.charAt(i)) {
                i++;
            }
            if (k.length() == n.length() && i < n.length() && Character.isLowerCase(k.charAt(i)) && (k.substring(i + 1).equals(n.substring(i + 1))
                    || i + 1 < n.length() && Character.isLowerCase(k.charAt(i + 1)) && k.charAt(i) == n.charAt(i + 1) && k.charAt(i + 1) == n.charAt(i)
                    && k.substring(i + 2).equals(n.substring(i + 2)))) {
                like.add(k);
            }
        }
        if (like.size() == 1) {
            return record.get(like.get(0));
        }
        // a gain (avgWeightGain) its xxx (avgWeight) less that of the last record before it in its collection of its batch (batchId)
        Matcher gain = Pattern.compile("(\\w+)Gain").matcher(n);
        Map<String, Object> before = null;
        for (Map<String, Object> r : gain.matches() && record.get("batchId") != null ? this.kin.apply(record) : List.<Map<String, Object>>of()) {
            if (FarmServer.str(r.get("uid")).equals(FarmServer.str(record.get("uid")))) {
                Object now = joined(record, gain.group(1));
                Object then = before == null ? null : joined(before, gain.group(1));
                if (now instanceof Number && then instanceof Number) {
                    return ((Number) now).doubleValue() - ((Number) then).doubleValue();
                }
                break;
            }
            before = record.get("batchId").equals(r.get("batchId")) ? r : before;
        }
        // an average (avgWeight) its total (weight, else totalWeight) over its head (quantity), to two decimals
        Matcher avg = Pattern.compile("avg([A-Z])(\\w*)").matcher(n);
        Object total = avg.matches() ? joined(record, avg.group(1).toLowerCase() + avg.group(2)) : null;
        total = avg.matches() && !(total instanceof Number) ? joined(record, "total" + avg.group(1) + avg.group(2)) : total;
        Object head = total instanceof Number ? joined(record, "quantity") : null;
        // else its items' (weightList[].weight) summed over their summed quantity
        String summand = avg.matches() ? avg.group(1).toLowerCase() + avg.group(2) : null;
        List<Object> parts = summand == null || total instanceof Number ? List.of() : items(record);
        if (!parts.isEmpty() && parts.stream().allMatch(x -> ((Map<?, ?>) x).get(summand) instanceof Number && ((Map<?, ?>) x).get("quantity") instanceof Number)) {
            total = parts.stream().mapToDouble(x -> ((Number) ((Map<?, ?>) x).get(summand)).doubleValue()).sum();
            head = parts.stream().mapToDouble(x -> ((Number) ((Map<?, ?>) x).get("quantity")).doubleValue()).sum();
        }
        if (head instanceof Number && ((Number) head).doubleValue() > 0) {
            return two(((Number) total).doubleValue() / ((Number) head).doubleValue());
        }
        // a text whose plural the record holds as ids (symptom: symptoms) the names of the records they name, joined with ","
        List<String> names = new ArrayList<>();
        for (Object x : record.get(n + "s") instanceof List ? (List<?>) record.get(n + "s") : List.of()) {
            Map<String, Object> one = x instanceof String ? named.apply((String) x) : null;
            names.add(one == null ? null : FarmServer.str(one.getOrDefault("name", one.get("name1"))));
        }
        if (!names.isEmpty() && !names.contains(null)) {
            return String.join(",", names);
        }
        // a name whose ids it holds (unitName: unitIds) theirs joined with ","; a compound one (houseUnitName, houseAndUnitName) its parts' joined with "/"
        Matcher two = Pattern.compile("([a-z]+)(?:(?:And)?([A-Z][a-z]+))?Name").matcher(n);
        String first = two.matches() ? namesOf(record, two.group(1)) : null;
        String second = first != null && two.group(2) != null ? namesOf(record, two.group(2).toLowerCase()) : null;
        if (first != null && (two.group(2) == null || second != null)) {
            return second == null ? first : first + "/" + second;
        }
        // names with quantities (materielQuantityNames): each item naming a materiel (materielName) with its number (primaryUnitQuantity)
        // and that number's unit (primaryUnitName: the item's, else the one of what its materielId names), joined with ","
        Matcher listed = Pattern.compile("([a-z]+)QuantityNames?").matcher(n);
        List<String> lines = new ArrayList<>();
        for (Object x : listed.matches() ? items(record) : List.of()) {
            Map<?, ?> item = (Map<?, ?>) x;
            String number = item.keySet().stream().map(Object::toString).filter(k -> k.endsWith("Quantity") && item.get(k) instanceof Number
                    && ((Number) item.get(k)).doubleValue() != 0).findFirst().orElse(null);
            Map<String, Object> what = item.get(listed.group(1) + "Id") instanceof String ? named.apply((String) item.get(listed.group(1) + "Id")) : null;
            String unitKey = number == null ? "" : number.replaceFirst("Quantity$", "Name");
            Object unit = item.get(unitKey) != null ? item.get(unitKey) : what == null ? null : what.get(unitKey);
            Object name = item.get(listed.group(1) + "Name") != null ? item.get(listed.group(1) + "Name") : what == null ? null : what.get("name");
            if (name != null && number != null) {
                lines.add(name + java.math.BigDecimal.valueOf(((Number) item.get(number)).doubleValue()).stripTrailingZeros().toPlainString()
                        + (unit == null ? "" : unit));
            }
        }
        if (!lines.isEmpty()) {
            return String.join(",", lines);
        }
        // names of its pigs (pigTypeNames): the distinct names of that (pigTypeName) the pigs its animal ids or items name hold (naming
        // none, those its own fields select), joined with ","; a type of its pigs (pigType) theirs, the same way (types)
        Matcher plural = Pattern.compile("(\\w+Name)s|(pig\\w*Type)").matcher(n);
        List<Object> pigs = new ArrayList<>();
        record.forEach((k, v) -> pigs.addAll(plural.matches() && k.matches("(?i)(?!exclude)\\w*animalids?(list)?") && v instanceof List ? (List<?>) v : List.of()));
        items(record).forEach(x -> pigs.add(plural.matches() && x instanceof Map ? ((Map<?, ?>) x).get("animalId") : null));
        // naming none, those its own fields select (a house's pigs; its quantity, how many they are, no bar) but those it excludes
        if (plural.matches() && plural.group(1) != null && pigs.stream().noneMatch(Objects::nonNull)) {
            Map<String, Object> asked = new LinkedHashMap<>(record);
            asked.keySet().removeIf(k -> k.matches(NOT_SELECTING));
            selecting.apply(asked).forEach(p -> pigs.add(p.get("uid")));
        }
        String sorts = pigs.stream().map(x -> x instanceof String ? named.apply((String) x) : null).filter(Objects::nonNull)
                .map(p -> FarmServer.str(p.get(plural.group(1) != null ? plural.group(1) : n))).filter(t -> !t.isEmpty()).distinct().collect(java.util.stream.Collectors.joining(","));
        if (!sorts.isEmpty()) {
            return sorts;
        }
        // a person (applyMan, estrusUserName) the record names no one for: its maker's name; no one where its status stands before
        // the code of its dictionary that person's word does (issueMan of prescriptionStatus to_issued: issued): never done (undone)
        String doer = n.replaceFirst("(Man|User(Id)?Name)$", "");
        boolean undone = record.entrySet().stream().filter(e -> e.getKey().endsWith("Status") && e.getValue() instanceof String && coded.apply((String) e.getValue()) != null)
                .anyMatch(e -> {
                    List<String> steps = coded.apply((String) e.getValue()).stream().map(x -> FarmServer.str(((Map<?, ?>) x).get("ddCode"))).collect(java.util.stream.Collectors.toList());
                    return steps.indexOf(e.getValue()) < steps.indexOf(steps.stream().filter(c -> c.matches("(?i)" + doer + "e?d")).findFirst().orElse(""));
                });
        Map<String, Object> maker = n.matches("\\w+Man|\\w+User(Id)?Name") && record.get("createMan") instanceof String && !undone
                ? named.apply((String) record.get("createMan")) : null;
        if (maker != null && maker.get("name") != null) {
            return maker.get("name");
        }
        // a period's begin it lacks (beginFeedDate, holding endFeedDate): the day after the last date of its place: the lastDate of
        // the record of a "last<word>" collection referring to its houseId (none sent: its towerId), or the end of its
        // earlier records there, the later
        Matcher begin = Pattern.compile("begin([A-Z][a-z]+)\\w*Date").matcher(n);
        String place = !FarmServer.str(record.get("houseId")).isEmpty() ? "houseId" : "towerId";
        if (begin.matches() && record.get("end" + n.substring(5)) != null && record.get(place) instanceof String) {
            List<String> ends = new ArrayList<>();
            referring.apply("last" + begin.group(1).toLowerCase(), record.get(place)).forEach(r -> ends.add(text(r.get("lastDate"))));
            for (Map<String, Object> r : this.kin.apply(record)) {
                if (FarmServer.str(r.get("uid")).equals(FarmServer.str(record.get("uid")))) {
                    break;
                }
                ends.add(record.get(place).equals(r.get(place)) ? text(r.get("end" + n.substring(5))) : "");
            }
            String last = ends.stream().filter(d -> d.matches("\\d{4}-\\d{2}-\\d{2}.*")).map(d -> d.substring(0, 10)).max(String::compareTo).orElse(null);
            if (last != null) {
                return java.time.LocalDate.parse(last).plusDays(1).toString();
            }
        }
        // a rate (weakRate) of what it counts (weakQuantity) in its herd (herdQuantity): a percent text ("2.5%")
        Matcher rate = Pattern.compile("([a-z]+)Rate").matcher(n);
        if (rate.matches() && record.get(rate.group(1) + "Quantity") instanceof Number && record.get("herdQuantity") instanceof Number
                && ((Number) record.get("herdQuantity")).doubleValue() > 0) {
            return java.math.BigDecimal.valueOf(100 * ((Number) record.get(rate.group(1) + "Quantity")).doubleValue() / ((Number) record.get("herdQuantity")).doubleValue())
                    .setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%";
        }
        // a date text named for its making (createDateStr): the time it was made (createTime), whatever dates it holds
        if (n.matches("create\\w*Date(Str|String)") && record.get("createTime") != null) {
            return text(record.get("createTime"));
        }
        List<String> dates = new ArrayList<>();
        record.forEach((k, v) -> dates.addAll(k.matches("(?i).*date(string)?") && v != null && !"".equals(v) ? List.of(k) : List.of()));
        // but a date of one kind of event is not another's (lastMatDateString: not lastFarrDate)
        if (n.matches("(?i).*date(string)?") && dates.size() == 1 && !(kind(n) != null && kind(dates.get(0)) != null && !kind(n).equals(kind(dates.get(0))))) {
            return record.get(dates.get(0));
        }
        // a submit's record holding no date: the day it was made (createTime)
        if (n.matches("(?i).*date(string)?") && dates.isEmpty() && record.get("createTime") != null) {
            return text(record.get("createTime")).replaceFirst(" .*", "");
        }
        // a quantity the sum of its list's items' numbers (a take-in's address[].number) or quantities (a batch's), but of items naming pigs (a batch weaning's sows) how many
        for (Object v : n.equals("quantity") ? record.values() : List.of()) {
            List<?> items = v instanceof List ? (List<?>) v : List.of();
            for (String k : new String[] {"number", "quantity"}) {
                if (!items.isEmpty() && items.stream().allMatch(x -> x instanceof Map && ((Map<?, ?>) x).get(k) instanceof Number
                        && (k.equals("number") || !naming(x)))) {
                    return items.stream().mapToLong(x -> ((Number) ((Map<?, ?>) x).get(k)).longValue()).sum();
                }
            }
        }
        // else how many pigs it lists (items naming a pig: animalId, pigId, pigletId; or a list of xxxAnimalIds)
        for (Map.Entry<String, Object> e : n.equals("quantity") ? record.entrySet() : Map.<String, Object>of().entrySet()) {
            List<?> items = e.getValue() instanceof List ? (List<?>) e.getValue() : List.of();
            if (!items.isEmpty() && (items.stream().allMatch(Shapes::naming)
                    || e.getKey().matches("(?i)(?!exclude)\\w*animalids?(list)?") && items.stream().allMatch(x -> x instanceof String))) {
                return (long) items.size();
            }
        }
        // else how many pigs its stored request (pigletEarnockQueryReq) selects
        for (Object req : n.equals("quantity") ? record.entrySet().stream().filter(e -> e.getKey().endsWith("Req") && e.getValue() instanceof Map)
                .map(Map.Entry::getValue).limit(1).toArray() : new Object[0]) {
            return (long) selecting.apply((Map<String, Object>) req).size();
        }
        // where it came from (outFarmName): the xxx of the document it continues that was sent to its farm (toFarmId)
        Matcher from = Pattern.compile("out([A-Z])(\\w*)").matcher(n);
        for (String k : from.matches() ? record.keySet() : Set.<String>of()) {
            Map<String, Object> doc = k.matches("[a-z]+Id") && record.get(k) instanceof String ? named.apply((String) record.get(k)) : null;
            Object v = doc == null || doc == record || doc.entrySet().stream().noneMatch(e -> e.getKey().matches("(to|in|receive)FarmI[dD]")
                    && e.getValue() != null && e.getValue().equals(record.get("farmId"))) ? null : joined(doc, from.group(1).toLowerCase() + from.group(2));
            if (v != null) {
                return v;
            }
        }
        // that of the document it continues: the record its xxxId names where it holds nothing else of an xxx (a take-in's crossId)
        // and its pig holds no id of that name (her batch, now or where she was moved from)
        Map<String, Object> pig = pigOf(record);
        for (String k : record.keySet()) {
            String x = k.matches("[a-z]+Id") && record.get(k) instanceof String && (pig == null || pig.get(k) == null) ? k.substring(0, k.length() - 2) : null;
            Map<String, Object> doc = x == null || record.keySet().stream().anyMatch(o -> !o.equals(k) && o.startsWith(x)) ? null : named.apply((String) record.get(k));
            boolean continued = doc != null && doc != record && !k.equals("animalId") && !FarmServer.str(doc.get("uid")).equals(FarmServer.str(doc.get("animalId")));
            Object its = continued ? doc.get(n) : null;
            // an age (ageDay) as the document gives it, held or not (a take-in's: the send-out's mean of its batches)
            if (continued && its == null && aged.matches() && reading.get().add(doc)) {
                try {
                    its = joined(doc, n);
                } finally {
                    reading.get().remove(doc);
                }
            }
            if (its != null) {
                return its;
            }
        }
        // an age (ageDay) the items of a list give, each with its head (number, else quantity: a send-out's batches), their mean
        // weighted by their head, in whole days
        for (Object v : aged.matches() ? record.values() : List.of()) {
            double ages = 0;
            double heads = 0;
            for (Object x : v instanceof List ? (List<?>) v : List.of()) {
                Object age = x instanceof Map ? joined((Map<String, Object>) x, n) : null;
                Object its = x instanceof Map ? ((Map<?, ?>) x).get(((Map<?, ?>) x).get("number") != null ? "number" : "quantity") : null;
                if (!(age instanceof Number) || !(its instanceof Number)) {
                    heads = 0;
                    break;
                }
                ages += ((Number) age).doubleValue() * ((Number) its).doubleValue();
                heads += ((Number) its).doubleValue();
            }
            if (heads > 0) {
                return Math.round(ages / heads);
            }
        }
        // else that of the items of a list each giving one (a cure of one batch: salesPigbatchItems' batchCode, quantity), the
        // same, else texts joined with "," (a take-in's pigs' status names); a count of items each holding their own pigs, each
        // giving how many it holds (a take-in's parts of 1 and 1), their sum; but an ear number its own pig gives, or any field where
        // its items name other pigs, is hers (a fostering's earnock, fpar: its sow's, not its pigletList's) (own pig)
        Object hers = record.get("animalId") instanceof String && (n.matches("(?i)earnock") || record.values().stream().anyMatch(v -> v instanceof List
                && !((List<?>) v).isEmpty() && ((List<?>) v).stream().allMatch(Shapes::naming))) ? pigs(record, n) : null;
        if (hers != null) {
            return hers;
        }
        for (Map.Entry<String, Object> list : record.entrySet()) {
            Object v = list.getValue();
            // a list it counts apart (pigletList beside pigletQuantity: a death's selection piglets among its head) names pigs not
            // its own: they lend it nothing (a batch death names no sow) (apart)
            if (list.getKey().matches("[a-z]\\w*List") && record.get(list.getKey().replaceFirst("List$", "Quantity")) instanceof Number
                    && v instanceof List && ((List<?>) v).stream().anyMatch(Shapes::naming)) {
                continue;
            }
            List<Object> all = new ArrayList<>();
            long sum = 0;
            for (Object x : v instanceof List ? (List<?>) v : List.of()) {
                Object one = x instanceof Map ? joined((Map<String, Object>) x, n) : null;
                if (one == null) {
                    all.clear();
                    break;
                }
                long held = ((Map<?, ?>) x).values().stream().filter(p -> p instanceof List && !((List<?>) p).isEmpty() && ((List<?>) p).stream()
                        .allMatch(a -> a instanceof Map && ((Map<?, ?>) a).get("animalId") != null)).mapToLong(p -> ((List<?>) p).size()).sum();
                sum = sum < 0 || held == 0 || !(one instanceof Long || one instanceof Integer) || ((Number) one).longValue() != held ? -1 : sum + held;
                if (!all.contains(one)) {
                    all.add(one);
                }
            }
            if (sum > 0 && !all.isEmpty()) {
                return sum;
            }
            if (all.size() == 1 || all.size() > 1 && all.stream().allMatch(x -> x instanceof String)) {
                return all.size() == 1 ? all.get(0) : String.join(",", (List<String>) (List<?>) all);
            }
        }
        // else that of a part it holds (bultrasoundDetailReq's recommendedResults) but a pig other than its own (a mating's boarPigInfo)
        for (Object v : record.values()) {
            if (v instanceof Map && ((Map<?, ?>) v).get(n) != null && (((Map<?, ?>) v).get("earnock") == null || record.get("animalId") == null
                    || record.get("animalId").equals(((Map<?, ?>) v).get("uid")))) {
                return ((Map<?, ?>) v).get(n);
            }
        }
        // a field of what a compound id it holds names (pigPenRfidNo: pigPenId): that record's field of the rest's name (rfidNo),
        // or of the id's last word and the rest (penRfidNo), else that of a record referring to it (a pen tag's pigPendId)
        for (String k : record.keySet()) {
            String held = k.matches("[a-z]+[A-Z]\\w*Id") && record.get(k) instanceof String ? k.substring(0, k.length() - 2) : "";
            String rest = !held.isEmpty() && n.startsWith(held) && n.length() > held.length() && Character.isUpperCase(n.charAt(held.length())) ? n.substring(held.length()) : "";
            List<Map<String, Object>> by = new ArrayList<>();
            Map<String, Object> whose = rest.isEmpty() ? null : named.apply((String) record.get(k));
            if (whose != null && whose != record) {
                by.add(whose);
            }
            by.addAll(rest.isEmpty() ? List.of() : referring.apply("", record.get(k)));
            for (Map<String, Object> r : by) {
                for (String f : r.keySet()) {
                    if (r != record && (f.equalsIgnoreCase(rest) || f.equalsIgnoreCase(held.replaceFirst("^[a-z]+", "") + rest)) && r.get(f) != null && !"".equals(r.get(f))) {
                        return r.get(f);
                    }
                }
            }
        }
        // else the field of that name of the record its first word's id names (batchType: its batchId's batch's)
        Matcher owner = Pattern.compile("([a-z]+)[A-Z]\\w*").matcher(n);
        Map<String, Object> whose = owner.matches() && record.get(owner.group(1) + "Id") instanceof String && !"".equals(record.get(owner.group(1) + "Id"))
                ? named.apply((String) record.get(owner.group(1) + "Id")) : null;
        if (whose != null && whose != record && whose.get(n) != null) {
            return whose.get(n);
        }
        // or its field of the rest's name (batchHerds: the batch's herds; batchAge: its ageDay)
        String rest = whose == null || whose == record ? null : n.substring(owner.group(1).length(), owner.group(1).length() + 1).toLowerCase() + n.substring(owner.group(1).length() + 1);
        Object its = rest == null ? null : joined(whose, rest.equals("age") ? "ageDay" : rest);
        if (its != null) {
            return its;
        }
        Object got = pigs(record, n);
        // else an age (ageDay) no pig of it gives: the days to today from the birth date of the record an id of it names (a batch row's batch)
        Map<String, Object> elder = got == null && aged.matches() && aged.group(1) == null ? born(record) : null;
        got = elder != null ? age(elder, null) : got;
        // else a compound name whose second part it names none of (a whole house's houseUnitName) its first part's names
        return got != null || !two.matches() || two.group(2) == null || !none(record, two.group(2).toLowerCase()) ? got : namesOf(record, two.group(1));
    }

    /** An average as the server answers its figures: to two decimals. */
    private static double two(double x) {
        return java.math.BigDecimal.valueOf(x).setScale(2, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    /** The first record an id of a record names (its own uid too: a batch row's batch of that id) that holds a birth date, else null. */
    private Map<String, Object> born(Map<String, Object> record) {
        return record.entrySet().stream().filter(e -> e.getKey().matches("[a-z]\\w*Id|uid") && e.getValue() instanceof String)
                .map(e -> named.apply((String) e.getValue())).filter(r -> r != null && age(r, null) != null).findFirst().orElse(null);
    }

    /** A code's name: its dictionary item's (an item named by its code or uid), else the name the record holds beside it (pigTypeName, statusDesc), else the code. */
    private Object codeName(Map<String, Object> record, String base, Object v) {
        Map<String, Object> item = named.apply((String) v);
        Object name = item != null && (v.equals(item.get("ddCode")) || v.equals(item.get("uid")) && item.get("name1") != null) ? item.get("name1") : Stream.of(base + "Name", base + "Desc")
                .map(k -> record.get(k) != null ? record.get(k) : record.get(synonyms.getOrDefault(k, ""))).filter(x -> x != null).findFirst().orElse(null);
        return name != null ? name : v;
    }

    /** The record that filed a stage (meeting: holds a non-empty meetingXxx but a status) of the documents a record continues: it, else the last of its collection. */
    private Map<String, Object> filer(Map<String, Object> record, String stage) {
        java.util.function.Predicate<Map<String, Object>> fills = r -> r.entrySet().stream().anyMatch(e -> e.getKey().matches(stage + "[A-Z]\\w*")
                && !e.getKey().endsWith("Status") && e.getValue() != null && !"".equals(e.getValue()));
        List<Map<String, Object>> docs = documents.apply(record);
        Map<String, Object> last = null;
        Map<String, Object> stored = kin.apply(record).stream().filter(r -> r.get("uid").equals(record.get("uid"))).findFirst().orElse(record);
        for (Map<String, Object> r : fills.test(stored) ? List.of(stored) : kin.apply(record)) {
            last = fills.test(r) && documents.apply(r).stream().anyMatch(d -> docs.stream().anyMatch(x -> x == d)) ? r : last;
        }
        return last;
    }

    /**
     * A finish date (finishDate): the day it was made, of the last record of its collection continuing documents (a plan)
     * none of which has a stage open; else null.
     */
    Object finished(Map<String, Object> record) {
        List<Map<String, Object>> docs = documents.apply(record);
        Map<String, Object> last = null;
        for (Map<String, Object> r : docs.isEmpty() || docs.stream().anyMatch(open) ? List.<Map<String, Object>>of() : kin.apply(record)) {
            last = documents.apply(r).stream().anyMatch(d -> docs.stream().anyMatch(x -> x == d)) ? r : last;
        }
        return last == null || !FarmServer.str(last.get("uid")).equals(FarmServer.str(record.get("uid"))) ? null : text(record.get("createTime")).replaceFirst(" .*", "");
    }

    /** The field (or its synonym) of the pig it names: by the id of the name's prefix (toFpar: toAnimalId's fpar), else its animalId. */
    private Object pigs(Map<String, Object> record, String n) {
        Matcher pre = Pattern.compile("([a-z]+)([A-Z])(\\w*)").matcher(n);
        String prefix = pre.matches() && record.get(pre.group(1) + "AnimalId") instanceof String ? pre.group(1) : "";
        String field = prefix.isEmpty() ? n : pre.group(2).toLowerCase() + pre.group(3);
        Map<String, Object> pig = prefix.isEmpty() ? pigOf(record) : record.get(prefix + "AnimalId") instanceof String
                ? named.apply((String) record.get(prefix + "AnimalId")) : null;
        // her nursing days (childBirthDays: childBirthDay) as of the record's own date (its latest: registerDate, not the litter's
        // birthDate; else the day it was made), from her farrowing on or before it, whatever she did since (nursing); so her days
        // (eventDays: days) of a record made while she was nursing (a fostering's)
        String as = synonyms.getOrDefault(field, field);
        String day = pig == null || pig == record || !as.equals("childBirthDay") && !(as.equals("days") && suckling.test(pig, record)) ? "" : record.entrySet().stream()
                .filter(e -> e.getKey().matches("(?i)\\w*date")).map(e -> text(e.getValue())).filter(d -> d.matches("\\d{4}-\\d{2}-\\d{2}.*"))
                .max(String::compareTo).orElse(text(record.get("createTime")));
        Long nursed = day.matches("\\d{4}-\\d{2}-\\d{2}.*") ? nursing.apply(pig, day.substring(0, 10)) : null;
        if (nursed != null) {
            return nursed;
        }
        // an age (ageDay) of a pig holding a birth date counts from it, whatever age she holds (ages)
        boolean aged = pig != null && pig != record && synonyms.getOrDefault(field, field).matches("(?i)age\\w*|\\w*Age");
        Object v = pig == null || pig == record ? null : aged && age(pig, null) != null ? age(pig, null)
                : pig.get(field) != null ? pig.get(field) : pig.get(synonyms.getOrDefault(field, field));
        return v == null && aged ? age(pig, null) : v;
    }

    /** Whether an item names a pig: by its animalId, pigId or pigletId (a piglet's). */
    static boolean naming(Object item) {
        return item instanceof Map && Stream.of("animalId", "pigId", "pigletId").anyMatch(k -> ((Map<?, ?>) item).get(k) != null);
    }

    /** The pig a record names: by its animalId, else pigId, else pigletId (a piglet's binding), else (none given) by its ear number on its farm; null if none. */
    Map<String, Object> pigOf(Map<String, Object> record) {
        for (String id : new String[] {"animalId", "pigId", "pigletId"}) {
            if (record.get(id) instanceof String && !"".equals(record.get(id))) {
                return named.apply((String) record.get(id));
            }
        }
        Object ear = record.get("earnock");
        return !(ear instanceof String) || "".equals(ear) || record.get("uid") != null && record.get("uid").equals(record.get("animalId")) ? null
                : selecting.apply(new LinkedHashMap<>(Map.of("earnock", ear, "farmId", FarmServer.str(record.get("farmId"))))).stream()
                .filter(p -> ear.equals(p.get("earnock"))).findFirst().orElse(null);
    }

    /** Whether a record moves what a word names (Batch): its (origin|out|from)Batch ids at any depth, else codes, differ from its (target|in|to)Batch ones. */
    private static boolean moved(Map<String, Object> record, String word) {
        for (String end : new String[] {"Id", "Code"}) {
            Set<String> from = new java.util.TreeSet<>();
            Set<String> to = new java.util.TreeSet<>();
            values(record, "(origin|out|from)" + word + end, from);
            values(record, "(target|in|to)" + word + end, to);
            if (!from.isEmpty() && !to.isEmpty()) {
                return !from.equals(to);
            }
        }
        return false;
    }

    /** The texts a value holds at any depth under a key of the pattern. */
    static void values(Object v, String key, Set<String> into) {
        for (Map.Entry<?, ?> e : v instanceof Map ? ((Map<?, ?>) v).entrySet() : Set.<Map.Entry<?, ?>>of()) {
            if (e.getKey().toString().matches(key) && e.getValue() instanceof String && !((String) e.getValue()).isEmpty()) {
                into.add((String) e.getValue());
            }
            values(e.getValue(), key, into);
        }
        for (Object x : v instanceof List ? (List<?>) v : List.of()) {
            values(x, key, into);
        }
    }

    /** Whether a list field's items declare where a record goes (to...Id: toHouseId, toUnitId), each held by the record. */
    private static boolean goesTo(Map<String, Object> record, Field f) {
        Type t = f.getGenericType() instanceof ParameterizedType ? ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] : null;
        List<String> to = new ArrayList<>();
        (t instanceof Class ? fields((Class<?>) t) : List.<Field>of()).stream().map(Shapes::name).filter(n -> n.matches("to[A-Z]\\w*Id")).forEach(to::add);
        return !to.isEmpty() && to.stream().allMatch(n -> record.get(n) instanceof String && !((String) record.get(n)).isEmpty());
    }

    /** The one item of a record's list (a list of one object) that holds a field of the class, else null. */
    private static Object one(Map<String, Object> record, Class<?> c) {
        return record.values().stream().filter(v -> v instanceof List && ((List<?>) v).size() == 1 && ((List<?>) v).get(0) instanceof Map)
                .map(v -> ((List<?>) v).get(0)).filter(x -> fields(c).stream().anyMatch(f -> ((Map<?, ?>) x).containsKey(name(f)))).findFirst().orElse(null);
    }

    /** Whether a field is a list of texts. */
    private static boolean texts(Field f) {
        return Collection.class.isAssignableFrom(f.getType()) && f.getGenericType() instanceof ParameterizedType
                && ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] == String.class;
    }

    /** The names (name, else name1) of the records or dictionary entries the ids name, of objects their xxxName (batchLeaderName), null unless each names one. */
    @SuppressWarnings("unchecked")
    private List<String> names(List<?> ids) {
        List<String> out = new ArrayList<>();
        for (Object x : ids) {
            Map<String, Object> one = x instanceof String ? named.apply((String) x) : x instanceof Map ? (Map<String, Object>) x : null;
            Object name = one == null ? null : one.get("name") != null ? one.get("name") : one.get("name1") != null || !(x instanceof Map) ? one.get("name1")
                    : one.entrySet().stream().filter(e -> e.getKey().endsWith("Name") && e.getValue() instanceof String).map(Map.Entry::getValue).findFirst().orElse(null);
            if (name == null) {
                return null;
            }
            out.add(FarmServer.str(name));
        }
        return out.isEmpty() ? null : out;
    }

    /** The names of the records its xxxId or xxxIds name (unit: unitIds), joined with ",", else null. */
    private String namesOf(Map<String, Object> record, String word) {
        List<String> all = record.get(word + "Ids") instanceof List ? names((List<?>) record.get(word + "Ids"))
                : record.get(word + "Id") instanceof String ? names(List.of(record.get(word + "Id"))) : null;
        return all == null ? null : String.join(",", all);
    }

    /**
     * Whether a record names none of a word's places (no or empty unitId, unitIds) but the place they are in (a whole house:
     * a houseId the units refer to; not its farm).
     */
    private boolean none(Map<String, Object> record, String word) {
        Object ids = record.get(word + "Ids");
        return FarmServer.str(record.get(word + "Id")).isEmpty() && (ids == null || ids instanceof List && ((List<?>) ids).isEmpty())
                && record.entrySet().stream().anyMatch(e -> e.getKey().matches("[a-z]+Id") && !e.getKey().matches("(farm|company|org)Id")
                && e.getValue() instanceof String && !((String) e.getValue()).isEmpty() && !referring.apply(word, e.getValue()).isEmpty());
    }

    /** The form the seed's formats give a bean's field (by its name, or its class's and name: DifInRecordResult$ListBean.date). */
    private String form(Class<?> c, String field) {
        return formats.getOrDefault(field, formats.entrySet().stream().filter(e -> (c.getName() + "." + field).endsWith("." + e.getKey()))
                .map(Map.Entry::getValue).findFirst().orElse(null));
    }

    /**
     * A date (as text() reads it, with its time) in the form given (yyyy/MM/dd; millis: epoch milliseconds as text), a yes/no as the first
     * or second of two texts (成功|失败), else the value itself.
     */
    static Object formatted(Object v, String form) {
        if (v instanceof Boolean && form != null && form.contains("|")) {
            return form.split("\\|")[(Boolean) v ? 0 : 1];
        }
        // a numbered code the bean reads as text (useType "2"): the text in that place of the form ("追加|标准": 标准)
        if (form != null && form.contains("|") && text(v).matches("[1-9]") && Integer.parseInt(text(v)) <= form.split("\\|").length) {
            return form.split("\\|")[Integer.parseInt(text(v)) - 1];
        }
        String t = form == null ? "" : text(v);
        try {
            return !t.matches("\\d{4}-\\d{2}-\\d{2}.*") ? v : form.equals("millis") ? String.valueOf(millis(t, v))
                    : new SimpleDateFormat(form).format(new SimpleDateFormat(t.matches(".{10} \\d\\d:\\d\\d.*") ? "yyyy-MM-dd HH:mm:ss".substring(0, Math.min(19, t.length())) : "yyyy-MM-dd").parse(t));
        } catch (ParseException e) {
            return v;
        }
    }

    /** A date text ("yyyy-MM-dd[ HH:mm:ss]") as epoch milliseconds, else other. */
    static Object millis(String text, Object other) {
        if (!text.matches("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}:\\d{2})?")) {
            return other;
        }
        try {
            return new SimpleDateFormat(text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(text).getTime();
        } catch (ParseException e) {
            return other;
        }
    }

    /** The farms' zone: dates travel as "yyyy-MM-dd HH:mm:ss" in it. */
    static final TimeZone FARM = TimeZone.getTimeZone("GMT+08:00");

    /** A record's own fields that select no pigs: its ids, how many it holds (quantity), its making, its rights. */
    static final String NOT_SELECTING = "uid|id|quantity|create\\w*|can(Edit|Delete)";

    /** The days from a record's birth date (bthDate, birthDate) to a day (today in the farms' zone if none); null if it holds none. */
    static Long age(Map<String, ?> record, Object on) {
        return days(record.get("bthDate") != null ? record.get("bthDate") : record.get("birthDate"), on);
    }

    /** The days from a date to a day (today in the farms' zone if none); null unless both are dates. */
    static Long days(Object from, Object on) {
        String since = text(from);
        String day = on == null ? java.time.LocalDate.now(FARM.toZoneId()).toString() : text(on);
        return since.matches("\\d{4}-\\d{2}-\\d{2}.*") && day.matches("\\d{4}-\\d{2}-\\d{2}.*") ? java.time.temporal.ChronoUnit.DAYS
                .between(java.time.LocalDate.parse(since.substring(0, 10)), java.time.LocalDate.parse(day.substring(0, 10))) : null;
    }

    /**
     * A value as the server's text: epoch milliseconds as "yyyy-MM-dd HH:mm:ss" (in the zone millis() reads), a
     * date in Gson's default text ("Dec 14, 2026, 4:00:00 PM", in the sender's zone, this JVM's) in the farms' zone.
     */
    static String text(Object v) {
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (v instanceof Number && ((Number) v).doubleValue() > 1e11) {
            // as millis() reads them
            return out.format(new Date(((Number) v).longValue()));
        }
        out.setTimeZone(FARM);
        String t = FarmServer.str(v);
        if (t.matches("[A-Z][a-z]{2} \\d{1,2}, \\d{4},? \\d{1,2}:\\d{2}:\\d{2}\\W?[AP]M")) {
            try {
                return out.format(new SimpleDateFormat("MMM d, yyyy, h:mm:ss a", Locale.US).parse(t.replaceAll(",? (\\d{1,2}:)", ", $1").replaceAll("\\W([AP]M)$", " $1")));
            } catch (ParseException e) {
                return t;
            }
        }
        return t;
    }

    /** List&lt;item&gt;, for an answer declared as a List. */
    private static final class ListOf implements ParameterizedType {
        private final Type item;

        ListOf(Type item) {
            this.item = item;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[] {item};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }

    /** What an upload answers: the stored files as a query would list them, and the type's single values (an address) from the first. */
    @SuppressWarnings("unchecked")
    Object uploaded(Route route, List<Map<String, Object>> rows) {
        Object out = query(route, rows, 1, 0);
        Class<?> c = load(route.type.replaceAll("<.*", ""));
        if (out instanceof Map && !rows.isEmpty() && out != rows.get(0) && c != null) {
            for (Field f : fields(c)) {
                if (f.getType() == String.class && rows.get(0).containsKey(name(f))) {
                    ((Map<String, Object>) out).putIfAbsent(name(f), rows.get(0).get(name(f)));
                }
            }
        }
        return out;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, int page, int size) {
        if (size <= 0) {
            return rows;
        }
        int from = Math.min((page - 1) * size, rows.size());
        return rows.subList(from, Math.min(from + size, rows.size()));
    }

    /**
     * A list answer whose items are the members of the records' lists (they name more of the item's fields, or a binding's
     * tags: rowPerPig) lists those members, each with its record's plain fields and its uid as their mainId;
     * where a detail's items are pigs (declare earnock), a member naming a pig (its animalId, or an id of a list of animal ids) is that pig with the member's values,
     * and a record naming no pigs lists those its own fields select (a batch heat of type match).
     */
    private List<Map<String, Object>> flatten(Class<?> item, List<Map<String, Object>> rows, boolean detail) {
        if (item == null) {
            return rows;
        }
        List<String> names = new ArrayList<>();
        fields(item).forEach(f -> names.add(name(f)));
        List<Map<String, Object>> out = new ArrayList<>();
        // a member listing pigs of its own (a take-in's item: its animalList), whether or not it names a batch
        java.util.function.Predicate<Object> listing = m -> detail && names.contains("earnock") && m instanceof Map && ((Map<?, ?>) m).values().stream().anyMatch(v -> v instanceof List
                && ((List<?>) v).stream().anyMatch(x -> x instanceof Map && ((Map<?, ?>) x).get("animalId") instanceof String && named.apply((String) ((Map<?, ?>) x).get("animalId")) != null));
        for (Map<String, Object> row : rows) {
            long own = names.stream().filter(row::containsKey).count();
            List<?> members = null;
            boolean items = false;
            boolean perPig = false;
            for (Map.Entry<String, Object> e : row.entrySet()) {
                List<Object> v = e.getValue() instanceof List ? new ArrayList<>((List<?>) e.getValue()) : null;
                for (int i = 0; v != null && detail && names.contains("earnock") && i < v.size(); i++) {
                    Object id = v.get(i) instanceof Map ? ((Map<String, Object>) v.get(i)).getOrDefault("animalId", ((Map<?, ?>) v.get(i)).get(synonym(item, "animalId"))) : e.getKey().matches("(?i)(?!exclude)\\w*(animal|piglet)ids?(list)?") ? v.get(i) : null;
                    Map<String, Object> pig = id instanceof String ? named.apply((String) id) : null;
                    if (pig != null && pig != row) {
                        Map<String, Object> one = new LinkedHashMap<>(pig);
                        // a place or batch the item gives its own (houseId: where the pig was) leaves none of the pig's names of her present one (houseName)
                        for (Map.Entry<?, ?> m : v.get(i) instanceof Map ? ((Map<?, ?>) v.get(i)).entrySet() : Set.<Map.Entry<?, ?>>of()) {
                            String k = m.getKey().toString();
                            // a zero the item holds (a number the app left unset: a take-in's dayAge) leaves the pig's own, under its name or synonym, or her age from her birth date
                            if (m.getValue() instanceof Number && ((Number) m.getValue()).doubleValue() == 0 && (pig.get(k) != null || pig.get(synonym(item, k)) != null
                                    || (k.matches("(?i)age\\w*|\\w*Age") || synonym(item, k).matches("(?i)age\\w*|\\w*Age")) && age(pig, null) != null)) {
                                continue;
                            }
                            one.keySet().removeIf(f -> k.matches("[a-z]\\w*Id") && !Objects.equals(m.getValue(), pig.get(k)) && f.matches(k.replaceFirst("Id$", "") + "(Name|Code)\\w*"));
                            one.put(k, m.getValue());
                        }
                        v.set(i, one);
                    }
                }
                // a list of ids (addNewAnimalIds) leaves the items of the same pigs with their own values (animalItems)
                boolean ids = v != null && !v.isEmpty() && !(((List<?>) e.getValue()).get(0) instanceof Map);
                if (v instanceof List && !((List<?>) v).isEmpty() && ((List<?>) v).get(0) instanceof Map && !(ids && items)
                        && (names.stream().filter(((Map<?, ?>) ((List<?>) v).get(0))::containsKey).count() > own || rowPerPig(item, row, v) || v.stream().anyMatch(listing))) {
                    members = (List<?>) v;
                    items = !ids;
                    perPig = rowPerPig(item, row, v);
                    // of several lists, the one whose items hold most of the item's fields (an overview's deviceUnitList, not its houses)
                    own = names.stream().filter(((Map<?, ?>) ((List<?>) v).get(0))::containsKey).count();
                }
            }
            // a detail's pigs of a record that names none: those its stored request selects (pigletEarnockQueryReq), else its own fields
            // (a batch heat of the pigs matching it; its quantity, how many they are, no bar: a care of 4 in 分娩舍)
            Map<String, Object> asked = new LinkedHashMap<>(row);
            asked.keySet().removeIf(k -> k.matches(NOT_SELECTING));
            // (its lists of things but pigs, a care's drugs, pick none of them; the pigs its excludeXxx items name are left out) (cared)
            asked.entrySet().removeIf(e -> e.getValue() instanceof List && !((List<?>) e.getValue()).isEmpty() && ((List<?>) e.getValue()).stream().allMatch(x -> x instanceof Map && !naming(x)));
            List<Object> off = row.entrySet().stream().filter(e -> e.getKey().startsWith("exclude") && e.getValue() instanceof List).flatMap(e -> ((List<?>) e.getValue()).stream())
                    .map(x -> x instanceof Map ? ((Map<?, ?>) x).get("animalId") : null).filter(Objects::nonNull).collect(java.util.stream.Collectors.toList());
            Map<String, Object> req = row.entrySet().stream().filter(e -> e.getKey().endsWith("Req") && e.getValue() instanceof Map).map(e -> (Map<String, Object>) e.getValue()).findFirst().orElse(null);
            // a record counting the pigs of a kind the item names by its id (pigletQuantity: pigletId) lists those its ids of them
            // name (pigletIdList), none where it names none (counted)
            boolean counted = detail && names.contains("earnock") && names.stream().anyMatch(n -> n.matches("[a-z]+Id") && row.containsKey(n.replaceFirst("Id$", "Quantity")));
            List<Map<String, Object>> chosen = members == null && !counted && detail && names.contains("earnock") && (req != null || row.entrySet().stream().noneMatch(e -> !e.getKey().startsWith("exclude") && e.getValue() instanceof List
                    && (((List<?>) e.getValue()).stream().anyMatch(Shapes::naming) || e.getKey().matches("(?i)\\w*(animal|piglet)ids?(list)?") && !((List<?>) e.getValue()).isEmpty())))
                    ? selecting.apply(req != null ? req : asked).stream().filter(p -> !off.contains(p.get("animalId"))).collect(java.util.stream.Collectors.toList()) : List.of();
            members = chosen.isEmpty() ? members : chosen;
            if (members == null && counted) {
                continue;
            }
            if (members == null) {
                out.add(row);
                continue;
            }
            List<Map<String, Object>> made = new ArrayList<>();
            for (Object m : members) {
                Map<String, Object> r = new LinkedHashMap<>();
                row.forEach((k, v) -> {
                    if (!(v instanceof Collection)) {
                        r.put(k, v);
                    }
                });
                ((Map<?, ?>) m).forEach((k, v) -> r.put(k.toString(), v));
                if (row.get("uid") != null) {
                    r.putIfAbsent("mainId", row.get("uid"));
                    // an id of its detail it lacks (stockDetailId), of a member holding no id of its own: its record's, the one a delete of it names (ids)
                    names.stream().filter(k -> k.matches("[a-z]+DetailId") && ((Map<?, ?>) m).get("uid") == null).forEach(k -> r.putIfAbsent(k, row.get("uid")));
                }
                // a row each (a binding's tag) is named by the id of its pig, what a delete of that row alone names (ids)
                for (String k : perPig ? new String[] {"pigletId", "pigId", "animalId"} : new String[0]) {
                    r.put("uid", ((Map<?, ?>) m).get(k) != null ? ((Map<?, ?>) m).get(k) : r.get("uid"));
                }
                made.add(r);
            }
            // it gives a row per pig, with the member's values
            out.addAll(made.stream().anyMatch(listing) ? flatten(item, made, detail) : made);
        }
        return out;
    }

    /**
     * Whether a record's list is one row each (a binding's tags): the item lists nothing itself (no list field), the
     * members each name a pig by an id (pigId) and each give a text the item declares that the record lacks (electronicEarnock);
     * not of a record naming its own pig (a fostering's sow: its pigletList is hers, one row) (own pig).
     */
    @SuppressWarnings("unchecked")
    private boolean rowPerPig(Class<?> item, Map<String, Object> row, List<Object> members) {
        return listFields(item).isEmpty() && pigOf(row) == null && members.stream().allMatch(m -> m instanceof Map && Stream.of("animalId", "pigId", "pigletId").anyMatch(((Map<?, ?>) m)::containsKey)
                && pigOf((Map<String, Object>) m) != null)
                && fields(item).stream().filter(f -> f.getType() == String.class).map(Shapes::name)
                .anyMatch(n -> !row.containsKey(n) && members.stream().allMatch(m -> ((Map<?, ?>) m).containsKey(n)));
    }

    /**
     * Items that count records (a count/quantity field, no id of their own: uid, mainId..., no other value the records
     * carry but text or whole numbers) get the records grouped by the item's text and whole-number fields the records
     * have, or under their synonym (pigStatus: currentStatus) (an xxxCode or xxxName they lack by their xxxId), a group keeping the names
     * its records share (currentStatusName): the count is the number of records (or the sum of theirs),
     * a list field of the item (not of texts; of several, one whose items declare a field the records hold) holds the group's
     * records, as does one whose items declare an id the records hold or its name (houseName: houseId); a count of a kind (sowCount, positiveQuantity) counts the
     * group's records that name it (pigType producted_sow, a nested result preg_check_positive); items of age weeks are weeks.
     */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> group(Class<?> item, List<Map<String, Object>> rows, String by) {
        if (item == null) {
            return rows;
        }
        if (Stream.of("weeks", "minAgeDay", "maxAgeDay").allMatch(w -> fields(item).stream().anyMatch(f -> name(f).equals(w)))) {
            return weeks(item, rows);
        }
        String count = null;
        String members = null;
        List<String> keys = new ArrayList<>();
        List<String> kinds = new ArrayList<>();
        // a field's synonym, the item's class's own (GetFeedingRangePigTypesListResult.pigTypeCode: pigType) first
        java.util.function.Function<String, String> synonym = k -> synonyms.entrySet().stream().filter(e -> e.getKey().contains(".")
                && (item.getName() + "." + k).endsWith("." + e.getKey())).map(Map.Entry::getValue).findFirst().orElse(synonyms.getOrDefault(k, ""));
        for (Field f : fields(item)) {
            String n = name(f);
            if (n.matches("uid|id|mainId|animalId|earnock")) {
                return rows;
            } else if (n.matches("count|quantity") && (f.getType() == int.class || f.getType() == Integer.class)
                    && rows.stream().noneMatch(r -> r.get(synonym.apply(n).replaceFirst("[A-Z].*", "") + "Id") != null)) {
                // but one its synonym reads off what the records' xxxId names (ToDoList.quantity: batchHerds) is that figure (owner)
                count = n;
            } else if (n.matches("[a-z]+(Count|Quantity)") && (f.getType() == int.class || f.getType() == Integer.class)
                    && rows.stream().noneMatch(r -> r.containsKey(n)) && rows.stream().anyMatch(r -> names(r, n.replaceFirst("(Count|Quantity)$", "")))) {
                // sowCount: how many of the group's records name a sow (pigType producted_sow)
                kinds.add(n);
            } else if (Collection.class.isAssignableFrom(f.getType()) && !texts(f)) {
                // of several lists, the one whose items declare a field the records hold (a take-in's batch: list, not batchLeaders)
                members = members == null || !shares(item, members, rows) ? n : members;
            } else if (rows.stream().anyMatch(r -> r.containsKey(n) || r.containsKey(synonym.apply(n)))) {
                if (f.getType() != String.class && !f.getType().getName().matches("int|long|java.lang.(Integer|Long)")) {
                    // the records carry other values of the item (a weight, a date): items are records
                    return rows;
                }
                keys.add(n);
            } else if (n.matches("[a-z]+(Code|Name)") && !keys.contains(n.replaceFirst("(Code|Name)$", "Id"))
                    && rows.stream().anyMatch(r -> r.containsKey(n.replaceFirst("(Code|Name)$", "Id")))) {
                keys.add(n.replaceFirst("(Code|Name)$", "Id"));
            }
        }
        // a request's countType (pigType, house) groups by the item's fields of that name only (pigType, pigTypeName)
        List<String> dropped = new ArrayList<>();
        if (!by.isEmpty() && keys.stream().anyMatch(k -> k.toLowerCase().startsWith(by.toLowerCase()))) {
            keys.stream().filter(k -> !k.toLowerCase().startsWith(by.toLowerCase())).forEach(dropped::add);
            keys.removeAll(dropped);
        }
        String list = members;
        // items holding a list of what the records are (a house's batch rows: batchId, or the name of an id, a take-in's houseName: houseId,
        // not a key of the item) group them too
        boolean holds = list != null && fields(item).stream().filter(f -> name(f).equals(list) && f.getGenericType() instanceof ParameterizedType)
                .map(f -> ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0]).anyMatch(t -> t instanceof Class
                        && fields((Class<?>) t).stream().map(x -> name(x).replaceFirst("Name$", "Id")).anyMatch(x -> x.endsWith("Id") && !keys.contains(x)
                        && rows.stream().anyMatch(r -> r.containsKey(x))));
        // items of nothing but values the records share (a batch's code and id; but a flag the app sets: pigSelect) list each once
        boolean shared = keys.size() == fields(item).stream().filter(f -> f.getType() != boolean.class).count();
        if (count == null && kinds.isEmpty() && !holds && !shared || keys.isEmpty() || list != null && rows.stream().anyMatch(r -> r.containsKey(list))) {
            return rows;
        }
        Map<List<String>, Map<String, Object>> groups = new LinkedHashMap<>();
        Map<List<String>, Map<String, Object>> alike = new LinkedHashMap<>();
        for (Map<String, Object> row : rows) {
            List<String> key = new ArrayList<>();
            keys.forEach(k -> key.add(FarmServer.str(row.get(k) != null ? row.get(k) : row.get(synonym.apply(k)))));
            Map<String, Object> g = groups.get(key);
            // the names all the group's records hold alike (currentStatusName), but those of the keys a countType drops
            alike.computeIfAbsent(key, x -> new LinkedHashMap<>(row)).entrySet().removeIf(e -> !e.getKey().matches("\\w+Name")
                    || dropped.contains(e.getKey()) || !Objects.equals(e.getValue(), row.get(e.getKey())));
            if (g == null) {
                // a record that counts itself (its own count field) keeps its other fields
                groups.put(key, g = row.containsKey(count) ? new LinkedHashMap<>(row) : new LinkedHashMap<>());
                dropped.forEach(g::remove);
                for (String k : keys) {
                    g.put(k, row.get(k) != null ? row.get(k) : row.get(synonym.apply(k)));
                }
                for (String k : kinds) {
                    g.put(k, 0L);
                }
                if (count != null) {
                    g.put(count, 0L);
                }
                if (list != null) {
                    g.put(list, new ArrayList<>());
                }
            }
            for (String k : kinds) {
                g.put(k, (Long) g.get(k) + (names(row, k.replaceFirst("(Count|Quantity)$", "")) ? 1 : 0));
            }
            Object n = count == null ? null : row.get(count);
            if (count != null) {
                g.put(count, (Long) g.get(count) + (n instanceof Number ? ((Number) n).longValue() : 1));
            }
            if (list != null) {
                ((List<Object>) g.get(list)).add(row);
            }
        }
        groups.forEach((key, g) -> alike.get(key).forEach(g::putIfAbsent));
        return new ArrayList<>(groups.values());
    }

    /** Whether the items of a list field of the class (list) declare a field some of the records hold. */
    private static boolean shares(Class<?> c, String list, List<Map<String, Object>> rows) {
        Type t = fields(c).stream().filter(f -> name(f).equals(list) && f.getGenericType() instanceof ParameterizedType)
                .map(f -> ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0]).findFirst().orElse(null);
        return t instanceof Class && fields((Class<?>) t).stream().anyMatch(x -> rows.stream().anyMatch(r -> r.containsKey(name(x))));
    }

    /**
     * Items of age weeks (weeks, minAgeDay, maxAgeDay): one per week of its batch's age holding records (by their ageDay, else
     * their batch's age on their date), in order: its number (ages 0 to 6 are week 1), its first and last age day and their dates
     * (weeksStartDate, weeksEndDate), its batch's head (realPigherds: quantity), and of a number the records hold under the
     * item's name or its last words (realWeakQuantity: weakQuantity) the least of the week's (minWeight), else their sum.
     */
    private List<Map<String, Object>> weeks(Class<?> item, List<Map<String, Object>> rows) {
        Map<Long, List<Map<String, Object>>> weeks = new java.util.TreeMap<>();
        Map<Long, Map<String, Object>> batches = new LinkedHashMap<>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> batch = born(r);
            Object age = r.get("ageDay") instanceof Number ? r.get("ageDay") : batch == null ? null : age(batch, joined(r, "date"));
            if (batch != null && age instanceof Number) {
                weeks.computeIfAbsent(((Number) age).longValue() / 7 + 1, w -> new ArrayList<>()).add(r);
                batches.put(((Number) age).longValue() / 7 + 1, batch);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        weeks.forEach((week, held) -> {
            Map<String, Object> batch = batches.get(week);
            java.time.LocalDate born = java.time.LocalDate.parse(text(batch.get("bthDate") != null ? batch.get("bthDate") : batch.get("birthDate")).substring(0, 10));
            Map<String, Object> one = new LinkedHashMap<>(Map.of("weeks", week, "minAgeDay", 7 * week - 7, "maxAgeDay", 7 * week - 1));
            for (Field f : fields(item)) {
                String n = name(f);
                String key = null;
                for (String k = n; key == null && !k.isEmpty(); k = k.replaceFirst("^.[a-z0-9]*", "")) {
                    String at = k.substring(0, 1).toLowerCase() + k.substring(1);
                    key = rows.stream().anyMatch(r -> FarmServer.str(r.get(at)).matches("-?\\d+(\\.\\d+)?")) ? at : null;
                }
                String from = key;
                List<Double> values = new ArrayList<>();
                held.stream().map(r -> FarmServer.str(r.get(from))).filter(v -> from != null && v.matches("-?\\d+(\\.\\d+)?")).forEach(v -> values.add(Double.parseDouble(v)));
                if (n.matches("weeks(Start|End)Date")) {
                    one.put(n, born.plusDays((Long) one.get(n.startsWith("weeksStart") ? "minAgeDay" : "maxAgeDay")).toString());
                } else if (n.matches("real\\w*[hH]erds")) {
                    one.put(n, batch.get("quantity"));
                } else if (!one.containsKey(n) && from != null && !(n.startsWith("min") && values.isEmpty())) {
                    one.put(n, n.startsWith("min") ? (Object) java.util.Collections.min(values) : (Object) (long) values.stream().mapToDouble(Double::doubleValue).sum());
                }
            }
            out.add(one);
        });
        return out;
    }

    /** Whether a record (or an object it holds) names a kind (sow) in a value other than an id (pigType producted_sow), or one of its group's members (sex female). */
    @SuppressWarnings("unchecked")
    private boolean names(Map<String, Object> row, String kind) {
        return row.entrySet().stream().anyMatch(e -> !e.getKey().matches("(?i)(.*id|earnock.*)") && (e.getValue() instanceof String
                && (((String) e.getValue()).contains(kind) || members.apply(kind).contains(e.getValue()))
                || e.getValue() instanceof Map && names((Map<String, Object>) e.getValue(), kind)));
    }

    /** The element class of the first list field of c (or of a page class it holds), if known. */
    private static Class<?> itemClass(Class<?> c, int depth) {
        for (Field f : fields(c)) {
            if (Collection.class.isAssignableFrom(f.getType()) && f.getGenericType() instanceof ParameterizedType) {
                Type t = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
                return t instanceof Class && !((Class<?>) t).getName().startsWith("java") ? (Class<?>) t : null;
            } else if (depth < 1 && !f.getType().isPrimitive() && !f.getType().getName().startsWith("java") && hasList(f.getType(), 0)) {
                return itemClass(f.getType(), depth + 1);
            }
        }
        return null;
    }

    /** Whether the answer's items (or theirs) read the pig at a place by the place's id (penId): declare animalId and that id. */
    boolean placesPigs(Route route, String id) {
        Class<?> c = load(route.type.replaceAll("<.*", ""));
        Class<?> item = c == null ? null : itemClass(c, 0);
        for (int depth = 0; item != null && depth < 3; depth++, item = itemClass(item, 0)) {
            List<String> names = new ArrayList<>();
            fields(item).forEach(f -> names.add(name(f)));
            if (names.contains("animalId") && names.contains(id)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the answer's items declare a field beginning with a word (event: eventDate, eventType). */
    boolean lists(Route route, String word) {
        Class<?> c = load(route.type.replaceAll("<.*", ""));
        Class<?> item = c == null ? null : itemClass(c, 0);
        return item != null && fields(item).stream().anyMatch(f -> name(f).startsWith(word));
    }

    /** The names of the fields the answer's items declare. */
    List<String> itemFields(Route route) {
        Class<?> c = load(route.type.replaceAll("<.*", ""));
        Class<?> item = c == null ? null : itemClass(c, 0);
        return item == null ? List.of() : fields(item).stream().map(Shapes::name).collect(java.util.stream.Collectors.toList());
    }

    /** The names of the fields the answer's class declares. */
    List<String> declared(Route route) {
        Class<?> c = load(route.type.replaceAll("<.*", ""));
        return c == null ? List.of() : fields(c).stream().map(Shapes::name).collect(java.util.stream.Collectors.toList());
    }

    /** The list field of the answer's items whose items are pigs (declare animalId), else null. */
    String pigList(Route route) {
        Class<?> c = load(route.type.replaceAll("<.*", ""));
        for (Field f : c == null || itemClass(c, 0) == null ? new ArrayList<Field>() : fields(itemClass(c, 0))) {
            Type t = f.getGenericType() instanceof ParameterizedType ? ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] : null;
            if (Collection.class.isAssignableFrom(f.getType()) && t instanceof Class && fields((Class<?>) t).stream().anyMatch(x -> name(x).equals("animalId"))) {
                return name(f);
            }
        }
        return null;
    }

    /** Whether the type is a request for a page (has a page field). */
    boolean paged(String type) {
        Class<?> c = type.isEmpty() ? null : load(type);
        return c != null && fields(c).stream().anyMatch(f -> name(f).matches("page|pageNum|pageNo|pageIndex"));
    }

    /** What a submit or delete answers: the id for a String, true for a Boolean, else the record. */
    Object stored(Route route, Map<String, Object> record) {
        switch (route.type.replaceAll("<.*", "")) {
            case "String":
                return record == null ? "success" : String.valueOf(record.get("uid") != null ? record.get("uid") : record.get("id"));
            case "Boolean":
                return true;
            case "Integer": case "Long": case "Float": case "Double":
                return record == null ? 0 : 1;
            default:
                // a call answering a class with no record (a delete's RepeatSaveResult) answers that class, its yes/no flags false (answered class)
                Class<?> c = record == null && route.type.matches("\\w+") ? load(route.type) : null;
                return c == null ? record : fields(c).stream().filter(f -> f.getType() == boolean.class || f.getType() == Boolean.class)
                        .collect(java.util.stream.Collectors.toMap(Shapes::name, f -> false, (a, b) -> a, LinkedHashMap::new));
        }
    }

    private Map<String, Object> page(Class<?> c, int total, int page, int size, List<Map<String, Object>> rows, int depth) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Field f : fields(c)) {
            String n = name(f);
            Class<?> t = f.getType();
            String key = n.toLowerCase();
            if (Collection.class.isAssignableFrom(t) || t.isArray()) {
                boolean strings = t == String[].class || f.getGenericType() instanceof ParameterizedType
                        && ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] == String.class;
                // a list of texts beside the page's list of records (a detail's farmCodeName) is none of its rows' ids
                if (!strings || fields(c).stream().noneMatch(x -> Collection.class.isAssignableFrom(x.getType()) && !texts(x))) {
                    out.put(n, strings ? ids(rows) : rows);
                }
            } else if (t.isPrimitive() || Number.class.isAssignableFrom(t) || t == String.class) {
                if (key.matches("total|totalcount|totalnum|totalrecords?|totalsize|totalrows?|totalelements|count|records|recordcount")) {
                    out.put(n, total);
                } else if (key.matches("totalpages?|pages|pagecount")) {
                    out.put(n, size > 0 ? (total + size - 1) / size : 1);
                } else if (key.matches("page|pageno|pagenum|pageindex|current|currentpage")) {
                    out.put(n, page);
                } else if (key.matches("pagesize|size") && size > 0) {
                    out.put(n, size);
                }
            } else if (depth < 2 && !t.getName().startsWith("java") && hasList(t, 1)) {
                out.put(n, page(t, total, page, size, rows, depth + 1));
            }
        }
        return out;
    }

    private static List<Object> ids(List<Map<String, Object>> rows) {
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            ids.add(row.containsKey("uid") ? row.get("uid") : row.get("id"));
        }
        return ids;
    }

    static boolean hasList(Class<?> c, int depth) {
        for (Field f : fields(c)) {
            Class<?> t = f.getType();
            if (Collection.class.isAssignableFrom(t) || t.isArray()
                    || depth > 0 && !t.isPrimitive() && !t.getName().startsWith("java") && t != c && hasList(t, depth - 1)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> listFields(Class<?> c) {
        List<String> names = new ArrayList<>();
        for (Field f : fields(c)) {
            if (Collection.class.isAssignableFrom(f.getType()) || f.getType().isArray()) {
                names.add(name(f));
            }
        }
        return names;
    }

    /** The fields Gson writes: own and inherited, not static or transient. */
    static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        try {
            for (; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                        list.add(f);
                    }
                }
            }
        } catch (LinkageError e) {
            // a field type that is not on the class path: the fields read so far
        }
        return list;
    }

    static String name(Field f) {
        SerializedName sn = f.getAnnotation(SerializedName.class);
        return sn != null ? sn.value() : f.getName();
    }

    /** The date and number names of a list of days' figures (items of just a date and a number) whose days the request lists, else null. */
    static String[] days(Class<?> item, Map<String, Object> asked) {
        List<Field> of = item == null ? List.of() : fields(item);
        String date = of.stream().map(Shapes::name).filter(x -> x.matches("\\w*[dD]ate")).findFirst().orElse(null);
        String sum = of.stream().filter(x -> Number.class.isAssignableFrom(x.getType())).map(Shapes::name).findFirst().orElse(null);
        return of.size() == 2 && date != null && sum != null && asked.get(date + "List") instanceof List ? new String[] {date, sum} : null;
    }

    /**
     * Each day the request lists with the sum of the number over the records of that day (their head count, number,
     * where they lack it), led by a dateless (overdue) row of the records dated before its first day.
     */
    List<Map<String, Object>> days(Class<?> item, List<Map<String, Object>> rows, Map<String, Object> asked) {
        String[] names = days(item, asked);
        List<?> wanted = (List<?>) asked.get(names[0] + "List");
        List<Map<String, Object>> days = new ArrayList<>();
        for (Object d : Stream.concat(Stream.of(""), wanted.stream()).toArray()) {
            Map<String, Object> day = new LinkedHashMap<>();
            day.put(names[0], d);
            day.put(names[1], rows.stream().filter(r -> onDay(r, names[0], FarmServer.str(d), wanted))
                    .map(r -> r.get(r.containsKey(names[1]) ? names[1] : "number")).mapToLong(n -> n instanceof Number ? ((Number) n).longValue() : 0).sum());
            days.add(day);
        }
        return days;
    }

    /**
     * Whether a person of a stage's step (meetingExamineZqMan) is of a step not yet reviewed: the stage's status (meetingStatus)
     * is its dictionary's nth code (CHECK_PASS_MID, the second) and the class declares the step's person as the nth or later of the
     * stage's persons (meetingExamineFarmMan, then meetingExamineZqMan): it has no reviewer (pending).
     */
    private boolean pending(Class<?> c, Map<String, Object> record, String n) {
        String stage = n.matches("[a-z]+[A-Z]\\w*Man") ? n.replaceFirst("[A-Z].*", "") : null;
        List<?> codes = stage == null || !(record.get(stage + "Status") instanceof String) ? null : coded.apply((String) record.get(stage + "Status"));
        if (codes == null) {
            return false;
        }
        List<String> steps = fields(c).stream().map(Shapes::name).filter(x -> x.matches(stage + "[A-Z]\\w*Man")).collect(java.util.stream.Collectors.toList());
        int at = 0;
        while (at < codes.size() && !record.get(stage + "Status").equals(((Map<?, ?>) codes.get(at)).get("ddCode"))) {
            at++;
        }
        return steps.indexOf(n) >= at;
    }

    /** The kind of event a date's name names (lastMatDateString: mat), else null. */
    private String kind(String date) {
        return Arrays.stream(date.replaceFirst("(?i)date(string)?$", "").split("(?=[A-Z])")).filter(w -> event.test(w)).findFirst().map(String::toLowerCase).orElse(null);
    }

    /** Whether a record's date (its own, else its items') is of a day, or, with no day (overdue), before the first of a list of days. */
    private boolean onDay(Map<String, Object> r, String date, String day, List<?> wanted) {
        String at = FarmServer.str(joined(r, date));
        String first = wanted == null || wanted.isEmpty() ? "" : FarmServer.str(wanted.get(0));
        return day.isEmpty() ? !at.isEmpty() && at.compareTo(first) < 0 : at.startsWith(day);
    }

    /** The class a type name in ApiService.java means (Outer.Inner too), or null when it is not on the class path. */
    Class<?> load(String simple) {
        String outer = simple.replaceAll("\\..*", "");
        String fqn = imports.getOrDefault(outer, "com.brireno.smartpig.api." + outer) + simple.substring(outer.length()).replace('.', '$');
        try {
            return Class.forName(fqn, false, Shapes.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
