#!/usr/bin/env python3
"""Makes an app's resource APK (.ap_) and every R class with Debian's aapt (v1).

Usage: prepare-aar-res.py <target dir> <AndroidManifest.xml> <res dir> <assets dir> <framework-res.apk>

1. Copies the res/ folder of each AAR that build/aars.sh unpacked to <target>/aar/<name>/ into
   <target>/aar-res/<name>/, prepared for aapt v1 (see shared AAR-RESOURCES.md): <macro>s inlined,
   folders qualified -v30 and up dropped, "@id/" in layouts written "@+id/", repeated attrs of a
   styleable dropped, format dropped from android: attrs in a styleable, percent dimens written as
   fractions, android:lStar (API 31) dropped.
2. Runs aapt once: <target>/<module>.ap_, the app's R.java in <target>/generated-sources/aapt and
   the merged symbols in <target>/aapt/R.txt.
3. Writes each library's R.java (the names its R.txt lists, with the merged values).
4. Writes com/android/tools/test_config.properties into <target>/test-classes for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys

target, manifest, app_res, assets, framework = (os.path.abspath(a) for a in sys.argv[1:6])
aar_dir = os.path.join(target, "aar")
prepared = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "aapt")
symbols = os.path.join(target, "aapt")

QUALIFIED_V = re.compile(r"-v(\d+)$")
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
MACRO_REF = re.compile(r"@macro/([A-Za-z0-9_.]+)")
STYLEABLE = re.compile(r"(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)", re.S)
ATTR_LINE = re.compile(r'[ \t]*<attr\s+name="([^"]+)"[^>]*/>[ \t]*\n?')
ATTR_TAG = re.compile(r'<attr\b[^>]*/>')
FORMAT = re.compile(r'\s+format="[^"]*"')
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
PERCENT_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%)\s*</dimen>')
LSTAR = re.compile(r'[ \t]*<attr\s+name="android:lStar"\s*/>[ \t]*\n?')


def package_of(folder):
    with open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def libraries():
    """(name, folder) of each unpacked AAR, sorted by name."""
    if not os.path.isdir(aar_dir):
        return []
    return [(n, os.path.join(aar_dir, n)) for n in sorted(os.listdir(aar_dir))
            if os.path.isfile(os.path.join(aar_dir, n, "AndroidManifest.xml"))]


def read_macros(libs):
    macros = {}
    for _, folder in libs:
        values = os.path.join(folder, "res", "values")
        if not os.path.isdir(values):
            continue
        for fn in os.listdir(values):
            with open(os.path.join(values, fn), encoding="utf-8") as f:
                for name, body in MACRO.findall(f.read()):
                    macros[name] = body.strip()
    # Macros may name macros: resolve until none is left.
    def resolve(text, depth=0):
        if depth > 20:
            raise SystemExit("macro loop in " + text)
        return MACRO_REF.sub(lambda m: resolve(macros[m.group(1)], depth + 1), text)
    return {k: resolve(v) for k, v in macros.items()}


def dedupe_styleable(m):
    seen = set()
    def keep(a):
        if a.group(1) in seen:
            return ""
        seen.add(a.group(1))
        return a.group(0)
    body = ATTR_LINE.sub(keep, m.group(2))
    body = ATTR_TAG.sub(lambda a: FORMAT.sub("", a.group(0)) if 'name="android:' in a.group(0)
                        else a.group(0), body)
    body = LSTAR.sub("", body)
    return m.group(1) + body + m.group(3)


def prepare(libs, macros):
    shutil.rmtree(prepared, ignore_errors=True)
    dirs = []
    for name, folder in libs:
        res = os.path.join(folder, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(prepared, name)
        for sub in sorted(os.listdir(res)):
            q = QUALIFIED_V.search(sub)
            if q and int(q.group(1)) >= 30:
                continue
            os.makedirs(os.path.join(out, sub))
            for fn in os.listdir(os.path.join(res, sub)):
                src, dst = os.path.join(res, sub, fn), os.path.join(out, sub, fn)
                if not fn.endswith(".xml"):
                    shutil.copyfile(src, dst)
                    continue
                with open(src, encoding="utf-8") as f:
                    text = f.read()
                if "<macro" in text:
                    text = MACRO.sub("", text)
                text = MACRO_REF.sub(lambda m: macros[m.group(1)], text)
                if sub.startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
                if sub.startswith("values"):
                    text = STYLEABLE.sub(dedupe_styleable, text)
                    text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
                    text = PERCENT_DIMEN.sub(
                        r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                with open(dst, "w", encoding="utf-8") as f:
                    f.write(text)
        dirs.append(out)
    return dirs


def read_symbols(path):
    """{(type, name): (java type, value text)} of an R.txt."""
    out = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.strip().split(" ", 3)
            if len(parts) == 4:
                out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_r(package, wanted, merged):
    missing = []
    by_type = {}
    for (rtype, name) in wanted:
        value = merged.get((rtype, name))
        if value is None and rtype == "styleable":
            # An android: attr dropped from a styleable (android:lStar, newer than the framework
            # aapt builds against): the index of the styleable's own attr of the same name, so
            # the library reads that one instead.
            m = re.match(r"(.+)_android_(.+)$", name)
            if m:
                value = merged.get((rtype, m.group(1) + "_" + m.group(2)))
        if value is None:
            missing.append(rtype + "/" + name)
            continue
        by_type.setdefault(rtype, []).append((name, value))
    lines = ["/* Made by build/prepare-aar-res.py from aapt's symbols; not to be edited. */",
             "package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for name, (jtype, value) in sorted(by_type[rtype]):
            if jtype == "int[]":
                value = "{" + value.strip("{} ") + "}"
            lines.append("    public static final %s %s = %s;" % (jtype, name, value))
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")
    if missing:
        print("prepare-aar-res: %s: %d names not in the merged resources (e.g. %s)"
              % (package, len(missing), ", ".join(missing[:3])))


def main():
    libs = libraries()
    res_dirs = prepare(libs, read_macros(libs))
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(symbols, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", manifest, "-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", framework, "--auto-add-overlay", "--output-text-symbols", symbols, "-F", apk]
    subprocess.run(cmd, check=True)
    merged = read_symbols(os.path.join(symbols, "R.txt"))
    for _, folder in libs:
        rtxt = os.path.join(folder, "R.txt")
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            write_r(package_of(folder), read_symbols(rtxt), merged)
    with open(manifest, encoding="utf-8") as f:
        app_package = re.search(r'package="([^"]+)"', f.read()).group(1)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, app_package))


main()
