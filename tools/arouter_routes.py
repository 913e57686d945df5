#!/usr/bin/env python3
"""Writes the ARouter route classes that arouter-compiler would generate, for the sources in the build.

usage: arouter_routes.py SRC_DIR OUT_DIR   (called by tools/aapt_build.py: target/src-in -> target/generated-sources/r)
There is no annotation processor in this build, so this reads the @Route, @Interceptor and @Autowired
annotations of the compiled sources (target/src-in, i.e. src/main/java less left-out.txt) and writes, in
com.alibaba.android.arouter.routes, what the compiler writes for one module named "app":
  ARouter$$Root$$app          group name -> ARouter$$Group$$<group>
  ARouter$$Group$$<group>     path -> RouteMeta (ACTIVITY / FRAGMENT / PROVIDER / SERVICE)
  ARouter$$Providers$$app     provider interface name -> RouteMeta
  ARouter$$Interceptors$$app  priority -> interceptor class
and, in each package, what it writes for a class with @Autowired fields (unless the sources hold one):
  <Class>$$ARouter$$Autowired  the route's extras (an activity's intent, a fragment's arguments) into the fields
CommonApplication registers these (and arouter-api's own) before ARouter.init, as the arouter-register
plugin would (see com.dormelio.common.base.application.RouteRegistry).
"""
import os, re, sys

ACTIVITY = {"Activity", "AppCompatActivity", "FragmentActivity", "ComponentActivity"}
FRAGMENT = {"Fragment", "DialogFragment", "BottomSheetDialogFragment", "AppCompatDialogFragment"}
SERVICE = {"Service", "IntentService", "LifecycleService"}
TYPEKIND = {"boolean": 0, "Boolean": 0, "byte": 1, "Byte": 1, "short": 2, "Short": 2, "int": 3, "Int": 3,
            "Integer": 3, "long": 4, "Long": 4, "char": 5, "Char": 5, "Character": 5, "float": 6, "Float": 6,
            "double": 7, "Double": 7, "String": 8}

ANN = r"(?:@[\w.]+(?:\([^)]*\))?\s*)*"
AUTOWIRED = re.compile(r"@Autowired(?:\s*\(([^)]*)\))?\s*(?://[^\n]*\s*)*(?:@\w+(?:\([^)]*\))?\s*(?://[^\n]*\s*)*)*"
                       r"(?:(?:public|protected|private|lateinit|internal)\s+)*"
                       r"(?:(?:var|val)\s+(\w+)\s*(?::\s*([\w.]+)(\??))?\s*(?:=\s*([^\s/]+))?|([\w.]+)(?:<[^>]*>)?\s+(\w+)\s*[;=])")
# the Bundle getter of each TypeKind the injector reads (the others, objects and parcelables, are not written here)
GETTER = {0: "getBoolean", 1: "getByte", 2: "getShort", 3: "getInt", 4: "getLong", 5: "getChar", 6: "getFloat",
          7: "getDouble", 8: "getString"}
JAVA_CLS = re.compile(r"(?:public\s+|abstract\s+|final\s+)*(?:class|interface)\s+(\w+)(?:<[^{]*?>)?\s*"
                      r"(?:extends\s+([\w.<>,\s?]+?))?\s*(?:implements\s+([\w.<>,\s?]+?))?\s*\{")
KT_CLS = re.compile(r"(?:(?:public|open|abstract|internal|final|sealed|data|private)\s+)*(?:class|interface|object)\s+"
                    r"`?(\w+)`?(?:<[^>{]*(?:<[^>]*>[^>{]*)*>)?\s*(?:(?:private|internal|public)?\s*(?:constructor)?\s*\([^)]*\))?"
                    r"\s*(?::\s*([^{]+?))?\s*(?:\{|$)", re.M)


def strip_generics(s):
    while "<" in s:
        n = re.sub(r"<[^<>]*>", "", s)
        if n == s:
            break
        s = n
    return s


def split_supers(s):
    if not s:
        return []
    s = strip_generics(s)
    out = []
    for p in s.split(","):
        p = re.sub(r"\(.*", "", p.strip()).strip()
        if p:
            out.append(p.split()[0])
    return out


class Src:
    def __init__(self, path, text):
        self.path, self.text = path, text
        m = re.search(r"^package\s+([\w.]+)", text, re.M)
        self.pkg = m.group(1) if m else ""
        self.imports = {}
        for i in re.findall(r"^import\s+([\w.]+)(?:\s+as\s+(\w+))?", text, re.M):
            self.imports[i[1] or i[0].split(".")[-1]] = i[0]
        self.kt = path.endswith(".kt")

    def resolve(self, name, known):
        if "." in name:
            return name
        if name in self.imports:
            return self.imports[name]
        if f"{self.pkg}.{name}" in known:
            return f"{self.pkg}.{name}"
        return name


def class_at(src, pos):
    """The class declared at or after pos: (name, [supers])."""
    rx = KT_CLS if src.kt else JAVA_CLS
    m = rx.search(src.text, pos)
    if not m:
        return None, []
    if src.kt:
        return m.group(1), split_supers(m.group(2))
    return m.group(1), split_supers(m.group(2)) + split_supers(m.group(3))


def ann_args(s):
    args = {}
    for k, v in re.findall(r'(\w+)\s*=\s*("(?:[^"\\]|\\.)*"|[-\w.]+)', s):
        args[k] = v[1:-1] if v.startswith('"') else v
    if not args and re.match(r'\s*"', s):
        args["value"] = s.strip().strip('"')
    return args


def autowired(src):
    """The @Autowired fields of a source: (position, key, field name, TypeKind, nullable)."""
    out = []
    for am in AUTOWIRED.finditer(src.text):
        if am.group(2):
            fname, ftype, nullable, init = am.group(2), am.group(3), am.group(4) == "?", am.group(5) or ""
            if not ftype:
                # no declared type: the initializer's literal tells it
                ftype = ("String" if init.startswith('"') else "Boolean" if init in ("true", "false")
                         else "Long" if re.fullmatch(r"-?\d+L", init) else "Int" if re.fullmatch(r"-?\d+", init) else "")
        else:
            fname, ftype = am.group(7), am.group(6)
            nullable = not ftype[0].islower()
        key = ann_args(am.group(1) or "").get("name") or fname
        out.append((am.start(), key, fname, TYPEKIND.get(ftype.split(".")[-1], 11), nullable))
    return out


def main():
    src_dir, out_dir = sys.argv[1], sys.argv[2]
    srcs, supers = [], {}
    for d, _, fs in os.walk(src_dir):
        for f in fs:
            if f.endswith((".java", ".kt")):
                p = os.path.join(d, f)
                srcs.append(Src(p, open(p, encoding="utf-8", errors="replace").read()))
    decl = {}
    for s in srcs:
        rx = KT_CLS if s.kt else JAVA_CLS
        for m in rx.finditer(s.text):
            decl[f"{s.pkg}.{m.group(1)}"] = (s, m.start())
    known = set(decl)
    for fq, (s, pos) in decl.items():
        supers[fq] = [s.resolve(x, known) for x in class_at(s, pos)[1]]

    def kind(fq, seen=()):
        if fq in seen:
            return None
        simple = fq.split(".")[-1]
        if fq == "com.alibaba.android.arouter.facade.template.IProvider":
            return "PROVIDER"
        if fq not in supers:
            if simple in ACTIVITY:
                return "ACTIVITY"
            if simple in FRAGMENT:
                return "FRAGMENT"
            if simple in SERVICE:
                return "SERVICE"
            return None
        for sup in supers[fq]:
            k = kind(sup, seen + (fq,))
            if k:
                return k
        return None

    def provider_key(fq):
        for sup in supers.get(fq, []):
            if sup == "com.alibaba.android.arouter.facade.template.IProvider":
                return fq
            if kind(sup) == "PROVIDER":
                return sup if sup in supers and supers[sup] and "IProvider" in supers[sup][0] else provider_key(sup)
        return fq

    groups, providers, interceptors = {}, {}, {}
    for s in srcs:
        for m in re.finditer(r"@Route\s*\(([^)]*)\)", s.text):
            name, _ = class_at(s, m.end())
            if not name:
                continue
            fq = f"{s.pkg}.{name}"
            a = ann_args(m.group(1))
            path = a.get("path", "")
            if not path.startswith("/"):
                sys.stderr.write(f"arouter_routes: {fq}: path {path!r} skipped\n")
                continue
            group = a.get("group") or path.split("/")[1]
            k = kind(fq)
            if not k:
                k = "FRAGMENT" if name.endswith("Fragment") else "ACTIVITY"
                sys.stderr.write(f"arouter_routes: {fq}: type not found from its supertypes, {k} by its name\n")
            params = {key: kind_ for _, key, _, kind_, _ in autowired(s)}
            meta = (k, fq, path, group, params, int(a.get("priority", -1)), int(a.get("extras", -2147483648)))
            g = groups.setdefault(group, {})
            if path in g:
                # arouter-compiler keeps one route per path; an activity wins over a fragment of the same path
                keep = g[path] if g[path][0] == "ACTIVITY" or k != "ACTIVITY" else meta
                sys.stderr.write(f"arouter_routes: {path} declared by {g[path][1]} and {fq}; {keep[1]} is kept\n")
                if keep is g[path]:
                    continue
            g[path] = meta
            if k == "PROVIDER":
                providers[provider_key(fq)] = meta
        for m in re.finditer(r"@Interceptor\s*\(([^)]*)\)", s.text):
            name, _ = class_at(s, m.end())
            if name:
                interceptors[int(ann_args(m.group(1)).get("priority", 0))] = f"{s.pkg}.{name}"

    pkg_dir = os.path.join(out_dir, "com", "alibaba", "android", "arouter", "routes")
    os.makedirs(pkg_dir, exist_ok=True)
    head = ("package com.alibaba.android.arouter.routes;\n\n"
            "import com.alibaba.android.arouter.facade.enums.RouteType;\n"
            "import com.alibaba.android.arouter.facade.model.RouteMeta;\n"
            "import java.lang.Class;\nimport java.lang.Integer;\nimport java.lang.Override;\nimport java.lang.String;\n"
            "import java.util.HashMap;\nimport java.util.Map;\n\n"
            "/**\n * Written by tools/arouter_routes.py in the form arouter-compiler generates. DO NOT EDIT.\n */\n")

    def build(meta):
        k, fq, path, group, params, prio, extra = meta
        body = "null"
        if params:
            body = "new java.util.HashMap<String, Integer>(){{" + "".join(
                f'put("{n}", {t}); ' for n, t in sorted(params.items())) + "}}"
        return (f'RouteMeta.build(RouteType.{k}, {fq}.class, "{path.lower()}", "{group.lower()}", '
                f"{body}, {prio}, {extra})")

    def write(cls, iface, sig, lines):
        with open(os.path.join(pkg_dir, cls + ".java"), "w", encoding="utf-8") as w:
            w.write(head + f"public class {cls} implements com.alibaba.android.arouter.facade.template.{iface} {{\n"
                    f"  @Override\n  public void loadInto({sig}) {{\n")
            for l in lines:
                w.write(f"    {l}\n")
            w.write("  }\n}\n")

    for group, routes in sorted(groups.items()):
        write("ARouter$$Group$$" + group, "IRouteGroup", "Map<String, RouteMeta> atlas",
              [f'atlas.put("{p}", {build(m)});' for p, m in sorted(routes.items())])
    write("ARouter$$Root$$app", "IRouteRoot",
          "Map<String, Class<? extends com.alibaba.android.arouter.facade.template.IRouteGroup>> routes",
          [f'routes.put("{g}", ARouter$$Group${g}.class);'.replace("$$Group$", "$$Group$$") for g in sorted(groups)])
    write("ARouter$$Providers$$app", "IProviderGroup", "Map<String, RouteMeta> providers",
          [f'providers.put("{k}", {build(m)});' for k, m in sorted(providers.items())])
    write("ARouter$$Interceptors$$app", "IInterceptorGroup",
          "Map<Integer, Class<? extends com.alibaba.android.arouter.facade.template.IInterceptor>> interceptors",
          [f"interceptors.put({p}, {c}.class);" for p, c in sorted(interceptors.items())])
    injectors = write_injectors(srcs, kind, out_dir)
    print(f"arouter_routes: {sum(len(r) for r in groups.values())} routes in {len(groups)} groups, "
          f"{len(providers)} providers, {len(interceptors)} interceptors, {injectors} injectors")


def write_injectors(srcs, kind, out_dir):
    """Kotlin injectors (Kotlin sets a property with or without @JvmField) for the classes that have none."""
    written = set()
    for s in srcs:
        for m in re.finditer(r"class\s+`?(\w+)\$\$ARouter\$\$Autowired", s.text):
            written.add(f"{s.pkg}.{m.group(1)}")
    fields = {}
    for s in srcs:
        decls = [m for m in (KT_CLS if s.kt else JAVA_CLS).finditer(s.text)]
        for pos, key, fname, tk, nullable in autowired(s):
            owner = [m.group(1) for m in decls if m.start() < pos]
            if owner:
                fields.setdefault((s.pkg, owner[-1]), []).append((key, fname, tk, nullable))
    count = 0
    for (pkg, name), fs in sorted(fields.items()):
        fq = f"{pkg}.{name}"
        k = kind(fq)
        if fq in written or k not in ("ACTIVITY", "FRAGMENT"):
            continue
        extras = "substitute.intent?.extras" if k == "ACTIVITY" else "substitute.arguments"
        lines = []
        for key, fname, tk, nullable in fs:
            if tk not in GETTER:
                sys.stderr.write(f"arouter_routes: {fq}.{fname}: no injector for an object field\n")
                continue
            get = GETTER[tk]
            if tk == 8 or not nullable:
                lines.append(f'substitute.{fname} = extras.{get}("{key}", substitute.{fname})')
            else:
                lines.append(f'if (extras.containsKey("{key}")) substitute.{fname} = extras.{get}("{key}")')
        d = os.path.join(out_dir, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, name + "$$ARouter$$Autowired.kt"), "w", encoding="utf-8") as w:
            w.write(f"package {pkg}\n\nimport com.alibaba.android.arouter.facade.template.ISyringe\n\n"
                    "/**\n * Written by tools/arouter_routes.py in the form arouter-compiler generates. DO NOT EDIT.\n"
                    " * A key absent from the extras leaves its field as it is.\n */\n"
                    f"class `{name}$$ARouter$$Autowired` : ISyringe {{\n"
                    "    override fun inject(target: Any?) {\n"
                    f"        val substitute = target as {name}\n"
                    f"        val extras = {extras} ?: return\n")
            for l in lines:
                w.write(f"        {l}\n")
            w.write("    }\n}\n")
        count += 1
    return count


if __name__ == "__main__":
    main()
