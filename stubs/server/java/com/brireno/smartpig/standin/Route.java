// Stands in for the farm's REST server (part of FarmServer): one ApiService method as read from ApiService.java.
package com.brireno.smartpig.standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A route: HTTP method, path template, declared data type (the T of ResponseData&lt;T&gt;), the
 * collection of records the path works on and what it does with them (query, submit or delete).
 */
class Route {
    enum Action { QUERY, SUBMIT, DELETE }

    /** Words that name what a call does rather than which records it is about. */
    private static final Set<String> VERBS = new HashSet<>(Arrays.asList(
            "add", "save", "submit", "create", "insert", "modify", "modifiy", "update", "edit", "alter", "binding", "bind",
            "delete", "del", "remove", "list", "lists", "page", "pagelist", "query", "search", "serch", "find",
            "get", "load", "select", "detail", "details", "info", "infos", "history", "his", "record", "records",
            "pigs", "by", "id", "count", "sum", "summary", "check"));
    private static final Set<String> SUBMIT_VERBS = new HashSet<>(Arrays.asList(
            "add", "save", "submit", "create", "insert", "modify", "modifiy", "update", "edit", "alter", "binding", "bind"));
    private static final Set<String> DELETE_VERBS = new HashSet<>(Arrays.asList("delete", "del", "remove"));

    final String method;
    final String template;
    final String type;
    final String name;
    /** The declared request type (the @Body parameter's), else "". */
    String body = "";
    final String collection;
    Action action;
    private final Set<String> verbs;
    /** A call about one record: the path ends in a {param} or names a detail/info, or it answers a class named a detail. */
    final boolean detail;
    private final Pattern pattern;
    private final List<String> params = new ArrayList<>();

    Route(String method, String template, String type, String name) {
        this.method = method;
        this.template = template;
        this.type = type;
        this.name = name;
        StringBuilder regex = new StringBuilder("/");
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
            params.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(template.substring(last))).append("/?");
        pattern = Pattern.compile(regex.toString());

        // Collection: the path without "api/v2/<service>/" (or "api//v2/..."), a leading "event/", {params} and trailing verbs.
        List<String> segs = new ArrayList<>(Arrays.asList(
                template.replaceFirst("^api//+", "api/").replaceFirst("^api/v2/[^/]+/", "").replaceFirst("^event/", "").split("/")));
        segs.removeIf(s -> s.startsWith("{") || s.isEmpty());
        Set<String> verbs = new LinkedHashSet<>();
        while (!segs.isEmpty()) {
            List<String> words = new ArrayList<>(Arrays.asList(segs.get(segs.size() - 1).split("(?<=[a-z0-9])(?=[A-Z])")));
            while (!words.isEmpty() && VERBS.contains(words.get(words.size() - 1).toLowerCase())) {
                verbs.add(words.remove(words.size() - 1).toLowerCase());
            }
            while (!words.isEmpty() && VERBS.contains(words.get(0).toLowerCase())) {
                verbs.add(words.remove(0).toLowerCase());
            }
            if (!words.isEmpty()) {
                segs.set(segs.size() - 1, String.join("", words));
                break;
            }
            segs.remove(segs.size() - 1);
        }
        collection = String.join("/", segs).toLowerCase();
        detail = template.endsWith("}") || verbs.contains("detail") || verbs.contains("details") || verbs.contains("info") || type.replaceAll("<.*", "").endsWith("Detail");

        this.verbs = verbs;
    }

    /**
     * What the call does: GET queries, DELETE deletes; a POST/PUT deletes or submits when its path
     * (or, with no verb in the path, its method name) says so, queries when it names another verb,
     * and else submits if it answers a plain value or its collection is read by other paths, unless
     * its body asks for a page (a query's request).
     */
    private Action decide(List<Route> all, String body, Predicate<String> paged) {
        if (method.equals("GET") || method.equals("DELETE")) {
            return method.equals("GET") ? Action.QUERY : Action.DELETE;
        }
        List<String> said = new ArrayList<>(verbs.isEmpty() ? Arrays.asList(name.split("(?=[A-Z])")[0].toLowerCase()) : verbs);
        said.removeIf(v -> !VERBS.contains(v) || v.equals("by") || v.equals("id"));
        if (!said.isEmpty()) {
            // the verb nearest the end of the path decides
            String v = said.get(0);
            return DELETE_VERBS.contains(v) ? Action.DELETE
                    : method.equals("PUT") || SUBMIT_VERBS.contains(v) ? Action.SUBMIT : Action.QUERY;
        }
        if (method.equals("PUT")) {
            return Action.SUBMIT;
        }
        boolean shared = all.stream().anyMatch(r -> r.collection.equals(collection) && !r.template.equals(template));
        return type.matches("String|Boolean|Integer|Long|Float|Double|Object") || shared && !paged.test(body)
                ? Action.SUBMIT : Action.QUERY;
    }

    /** The path parameters if the request path fits this route, else null. */
    Map<String, String> match(String method, String path) {
        if (!this.method.equals(method)) {
            return null;
        }
        Matcher m = pattern.matcher(path);
        if (!m.matches()) {
            return null;
        }
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < params.size(); i++) {
            values.put(params.get(i), FarmServer.decode(m.group(i + 1)));
        }
        return values;
    }

    /** No verb in the path: the call is about the collection itself (its pending list, one record by query). */
    boolean plain() {
        return verbs.isEmpty();
    }

    int paramCount() {
        return params.size();
    }

    /** Every Retrofit method of ApiService.java: @GET/@POST/@PUT/@DELETE("path") ... ResponseData<T> name(...). */
    static List<Route> parse(String source, Predicate<String> paged) {
        String src = source.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(\"(?:[^\"\\\\\\n]|\\\\.)*\")|//[^\\n]*", "$1");
        List<Route> routes = new ArrayList<>();
        List<String> bodies = new ArrayList<>();
        Matcher m = Pattern.compile("@(GET|POST|PUT|DELETE)\\(\\s*(?:value\\s*=\\s*)?\"([^\"]*)\"\\s*\\)").matcher(src);
        while (m.find()) {
            int end = src.indexOf(';', m.end());
            String decl = src.substring(m.end(), end < 0 ? src.length() : end);
            int at = decl.indexOf("ResponseData<");
            if (at < 0 || m.group(2).startsWith("http")) {
                continue;
            }
            int depth = 1;
            int i = at + "ResponseData<".length();
            int start = i;
            for (; i < decl.length() && depth > 0; i++) {
                char c = decl.charAt(i);
                depth += c == '<' ? 1 : c == '>' ? -1 : 0;
            }
            Matcher name = Pattern.compile("^[>\\s]*(\\w+)\\s*\\(").matcher(decl.substring(i));
            if (name.find()) {
                routes.add(new Route(m.group(1), m.group(2), decl.substring(start, i - 1).replaceAll("\\s", ""), name.group(1)));
                Matcher body = Pattern.compile("@Body\\s+([\\w.]+)").matcher(decl);
                bodies.add(body.find() ? body.group(1) : "");
                routes.get(routes.size() - 1).body = bodies.get(bodies.size() - 1);
            }
        }
        for (int k = 0; k < routes.size(); k++) {
            routes.get(k).action = routes.get(k).decide(routes, bodies.get(k), paged);
        }
        // one path is one call of the server: where one method on it queries, so do its twins (a lookup named edit...)
        for (Route r : routes) {
            if (routes.stream().anyMatch(o -> o.action == Action.QUERY && o.method.equals(r.method) && o.template.equals(r.template))) {
                r.action = Action.QUERY;
            }
        }
        // Literal paths before templated ones, so "semen/list" wins over "semen/{uid}".
        routes.sort((a, b) -> a.paramCount() - b.paramCount());
        return routes;
    }

    /** The imports of ApiService.java: simple name to fully qualified name. */
    static Map<String, String> imports(String source) {
        Map<String, String> map = new HashMap<>();
        Matcher m = Pattern.compile("import\\s+([\\w.]+)\\.(\\w+)\\s*;").matcher(source);
        while (m.find()) {
            map.put(m.group(2), m.group(1) + "." + m.group(2));
        }
        return map;
    }
}
