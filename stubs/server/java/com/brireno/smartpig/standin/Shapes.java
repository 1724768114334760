// Stands in for the farm's REST server (part of FarmServer): puts records into the shape of the type ApiService declares.
package com.brireno.smartpig.standin;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data of an answer, shaped by the declared type: a List type gets the page of rows, a class
 * with a list field (a page or list result) gets its list fields filled with the rows and its
 * total/page fields with the counts, any other class gets the one record. Classes are looked at by
 * reflection when they are on the class path, else guessed from the name.
 */
class Shapes {
    private final Map<String, String> imports;

    Shapes(Map<String, String> imports) {
        this.imports = imports;
    }

    /** What a query answers: rows are all matches, shown one page at a time. */
    Object query(Route route, List<Map<String, Object>> rows, int page, int size) {
        String raw = route.type.replaceAll("<.*", "");
        Map<String, Object> first = rows.isEmpty() ? null : rows.get(0);
        List<Map<String, Object>> pageRows = rows;
        if (size > 0) {
            int from = Math.min((page - 1) * size, rows.size());
            pageRows = rows.subList(from, Math.min(from + size, rows.size()));
        }
        switch (raw) {
            case "List": case "ArrayList": case "Collection":
                return route.type.matches("\\w+<String>") ? ids(pageRows) : pageRows;
            case "String":
                return first == null ? null : String.valueOf(first.getOrDefault("value", first.get("uid")));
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
            out.put("list", pageRows);
            out.put("total", rows.size());
            out.put("totalCount", rows.size());
            return out;
        }
        if (!hasList(c, 2) || route.detail && first != null && listFields(c).stream().anyMatch(first::containsKey)) {
            return first;
        }
        return page(c, rows.size(), page, size, pageRows, 0);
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
                return record;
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
                out.put(n, strings ? ids(rows) : rows);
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

    private static boolean hasList(Class<?> c, int depth) {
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
    private static List<Field> fields(Class<?> c) {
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

    private static String name(Field f) {
        SerializedName sn = f.getAnnotation(SerializedName.class);
        return sn != null ? sn.value() : f.getName();
    }

    /** The class a type name in ApiService.java means (Outer.Inner too), or null when it is not on the class path. */
    private Class<?> load(String simple) {
        String outer = simple.replaceAll("\\..*", "");
        String fqn = imports.getOrDefault(outer, "com.brireno.smartpig.api." + outer) + simple.substring(outer.length()).replace('.', '$');
        try {
            return Class.forName(fqn, false, Shapes.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
