#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt (called by pom.xml in generate-sources).

usage: aapt_build.py TARGET_DIR
- unpacks each AAR of TARGET/aars (classes.jar and libs/*.jar into TARGET/classes, res/, R.txt and
  the manifest into TARGET/aar/NAME), the support-library names in their classes pointed at AndroidX
  (tools/jetify.py);
- copies each AAR's res/ to TARGET/aar-res and makes the mechanical
  edits that ../shared/DEPENDENCIES.md lists, so that aapt (framework-res.apk of API 29) reads them;
- runs aapt on src/main/AndroidManifest.xml and src/main/res plus those, writing the resource
  package TARGET/resources.ap_ and R.java of the app package;
- writes R.java for each package of the app that the code reads R from (all resources, final ids)
  and for each library (the names of its R.txt, non-final), into TARGET/generated-sources/r;
- writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile
import jetify

APP_PACKAGES = ["com.dormelio.common", "com.dormelio.moudle_market", "com.dormelio.module_community",
                "com.dormelio.modele_home_ai", "com.dormelio.module_center", "com.dormelio.module_login",
                "com.dormelio.module_chart", "com.zalvarex.module_voice_ai", "com.zalvarex.ai_shared",
                "com.fensatec.alipush"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_aars(target):
    """AAR classes go to TARGET/aar-classes once; TARGET/classes is laid anew from them (hard links) at
    each build, so that no class of a source file that has left the build stays on the class path."""
    cache = os.path.join(target, "aar-classes")
    for f in sorted(os.listdir(os.path.join(target, "aars"))):
        dst = os.path.join(target, "aar", f[:-4])
        if not f.endswith(".aar") or os.path.isdir(dst):
            continue
        with zipfile.ZipFile(os.path.join(target, "aars", f)) as z:
            for n in z.namelist():
                if n.startswith("res/") or n in ("R.txt", "AndroidManifest.xml"):
                    z.extract(n, dst)
                elif n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    with z.open(n) as j, zipfile.ZipFile(j) as jar:
                        for e in jar.namelist():
                            if not e.endswith("/") and (not e.startswith("META-INF/") or e.endswith(".kotlin_module")):
                                if not os.path.exists(os.path.join(cache, e)):
                                    jar.extract(e, cache)
        os.makedirs(dst, exist_ok=True)
    jetify.jetify_tree(cache)
    classes = os.path.join(target, "classes")
    shutil.rmtree(classes, ignore_errors=True)
    shutil.copytree(cache, classes, copy_function=os.link)


def fix_res(src, dst):
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    for d in list(os.listdir(dst)):
        if re.search(r"-v3[1-9]\b|-v[4-9]\d\b", d):
            shutil.rmtree(os.path.join(dst, d))
    macros = {}
    for root, _, files in os.walk(dst):
        for f in files:
            p = os.path.join(root, f)
            if f.endswith(".xml"):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()
    for root, _, files in os.walk(dst):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(root, f)
            s = o = open(p, encoding="utf-8").read()
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", s)
            s = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', "", s)
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            s = re.sub(r'<attr (?:format="[^"]*" )?(name="android:translation[XYZ]")(?: format="[^"]*")?', r"<attr \1", s)
            s = re.sub(r'<dimen name="m3_fab_corner_size">([^<]*)</dimen>',
                       r'<item type="dimen" format="fraction" name="m3_fab_corner_size">\1</item>', s)
            if os.path.basename(root).startswith("layout"):
                s = s.replace('"@id/', '"@+id/')
            if s != o:
                open(p, "w", encoding="utf-8").write(s)


def parse_r_multiline(path):
    text = open(path, encoding="utf-8").read()
    text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
    vals, typ = {}, None
    for m in re.finditer(r"public static final class (\w+)|public static final (int(?:\[\])?) (\w+)\s*=\s*([^;]*);", text):
        if m.group(1):
            typ = m.group(1)
        else:
            vals[(typ, m.group(3))] = (m.group(2), " ".join(m.group(4).split()))
    return vals


def write_r(out, pkg, entries, final):
    types = {}
    for (t, n), v in entries.items():
        types.setdefault(t, []).append((n, v))
    d = os.path.join(out, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    mod = "public static final" if final else "public static"
    with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as w:
        w.write(f"/* written by tools/aapt_build.py */\npackage {pkg};\n\npublic final class R {{\n")
        for t in sorted(types):
            w.write(f"  public static final class {t} {{\n")
            for n, (kind, val) in sorted(types[t]):
                w.write(f"    {mod} {kind} {n} = {val};\n")
            w.write("  }\n")
        w.write("}\n")


def main():
    target = os.path.abspath(sys.argv[1])
    root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
    os.chdir(root)
    unpack_aars(target)
    aar_dir, fixed = os.path.join(target, "aar"), os.path.join(target, "aar-res")
    libs = []  # (name, res dir, package, R.txt)
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        a = os.path.join(aar_dir, name)
        man = os.path.join(a, "AndroidManifest.xml")
        pkg = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read()).group(1) if os.path.isfile(man) else None
        res = None
        if os.path.isdir(os.path.join(a, "res")) and os.listdir(os.path.join(a, "res")):
            res = os.path.join(fixed, name)
            stamp = res + ".stamp"
            if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(os.path.join(a, "res")):
                fix_res(os.path.join(a, "res"), res)
                open(stamp, "w").close()
        libs.append((name, res, pkg, os.path.join(a, "R.txt")))
    gen = os.path.join(target, "aapt-gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", "src/main/AndroidManifest.xml",
           "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(target, "resources.ap_"), "-S", "src/main/res"]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    for _, res, _, _ in libs:
        if res:
            cmd += ["-S", res]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    app_pkg = re.search(r'package="([^"]+)"', open("src/main/AndroidManifest.xml", encoding="utf-8").read()).group(1)
    r_java = os.path.join(gen, *app_pkg.split("."), "R.java")
    vals = parse_r_multiline(r_java)
    out = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(out, ignore_errors=True)
    for pkg in [app_pkg] + APP_PACKAGES:
        write_r(out, pkg, vals, True)
    done = set([app_pkg] + APP_PACKAGES)
    for name, _, pkg, rtxt in libs:
        if not pkg or pkg in done or not os.path.isfile(rtxt):
            continue
        done.add(pkg)
        sub = {}
        for line in open(rtxt, encoding="utf-8"):
            p = line.split()
            if len(p) >= 3 and (p[1], p[2]) in vals:
                sub[(p[1], p[2])] = vals[(p[1], p[2])]
            elif len(p) >= 3 and p[2].endswith("_android_lStar") and (p[1], p[2][:-len("android_lStar")] + "lStar") in vals:
                # android:lStar is dropped above (unknown to the framework): the library's reads of it use its app-namespace twin
                sub[(p[1], p[2])] = vals[(p[1], p[2][:-len("android_lStar")] + "lStar")]
        write_r(out, pkg, sub, False)
    # the ARouter route classes of the sources in the build (no annotation processor here)
    subprocess.run([sys.executable, os.path.join(root, "tools", "arouter_routes.py"), os.path.join(target, "src-in"), out],
                   check=True)
    cfg = os.path.join(target, "classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as w:
        w.write(f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n")
        w.write(f"android_merged_manifest={os.path.join(root, 'src/main/AndroidManifest.xml')}\n")
        w.write(f"android_custom_package={app_pkg}\n")


if __name__ == "__main__":
    main()
