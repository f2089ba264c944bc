#!/usr/bin/env python3
"""Makes an app's R classes and resource APK with Debian's aapt (v1), and Robolectric's config.

Usage: make-app-r.py <module dir> <target dir> <R package> <framework-res.apk> [<assets dir>...]
       make-app-r.py --test-config <module dir> <target dir> <R package>   (after compiling)

Reads <module>/src/main/AndroidManifest.xml, src/main/res (and src/main/assets), plus the res/
folder of each AAR that build/aars.sh unpacked into <target>/aar/ and whose R.txt names resources
(its code reads its own R). The app's res/ comes first, so its values win over a library's. Each
AAR's res/ is copied to <target>/aar-res/ and prepared for aapt v1: folders qualified -v30 and up
are left out, <macro>s inlined, <id name=…/> written as <item type="id">, fraction dimens written
as fractions, forward @id references in layouts written @+id, repeated <attr>s in a styleable
dropped, and android: attrs that the API 29 framework lacks left out (their R index fields are
kept, pointing at the attr of the same name without android:). Each further assets dir is added to
the app's assets (the icon-pack template's build, iconpack/).

Writes:
  <target>/generated-sources/r/   R.java of the R package and of each such AAR's package (the same
                                  ids in all), also compiled into <target>/classes
  <target>/resources.ap_          the resource APK
  <target>/test-classes/com/android/tools/test_config.properties   (--test-config) for
      Robolectric: the app's manifest and resource APK; while the application class that the
      manifest names is not yet among the module's compiled classes, a copy of the manifest
      without that name (<target>/AndroidManifest.xml) and a resource APK made from it
      (Robolectric then starts a plain Application; the build says so)
"""
import json, os, re, shutil, subprocess, sys

test_config = sys.argv[1] == "--test-config"
if test_config:
    del sys.argv[1]
module, target, rpkg = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2]), sys.argv[3]
manifest = os.path.join(module, "src/main/AndroidManifest.xml")
res = os.path.join(module, "src/main/res")
assets = os.path.join(module, "src/main/assets")
gen = os.path.join(target, "generated-sources/r")
apk = os.path.join(target, "resources.ap_")

# Framework attributes newer than the API 29 framework-res that AARs name in styleables.
NEWER_ATTRS = {"android:lStar"}
QUALIFIER_V = re.compile(r"-v(\d+)$")


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def aar_package(aar):
    m = re.search(r'package="([^"]+)"', read(os.path.join(aar, "AndroidManifest.xml")))
    return m.group(1)


def prepare(src, dst):
    """Copies one AAR's res/ to dst, prepared for aapt v1."""
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    files = []
    for folder in sorted(os.listdir(src)):
        m = QUALIFIER_V.search(folder)
        if m and int(m.group(1)) >= 30:
            continue
        for name in sorted(os.listdir(os.path.join(src, folder))):
            path = os.path.join(src, folder, name)
            if folder.startswith("values") and name.endswith(".xml"):
                text = read(path)
                for mm in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                    macros[mm.group(1)] = mm.group(2).strip()
                files.append((folder, name, text))
            elif name.endswith(".xml"):
                files.append((folder, name, read(path)))
            else:
                os.makedirs(os.path.join(dst, folder), exist_ok=True)
                shutil.copyfile(path, os.path.join(dst, folder, name))

    def inline(text):
        for _ in range(10):  # macros may name macros
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if new == text:
                break
            text = new
        return text

    for folder, name, text in files:
        if macros:
            text = inline(re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", text, flags=re.S))
        if folder.startswith("values"):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", styleable, text, flags=re.S)
        elif folder.startswith("layout"):
            text = text.replace('"@id/', '"@+id/')
        write(os.path.join(dst, folder, name), text)


def styleable(m):
    seen = set()
    out = []
    for line in m.group(0).split("\n"):
        a = re.search(r'<attr\b[^>]*?\bname="([^"]+)"', line)
        if a:
            if a.group(1) in seen or a.group(1) in NEWER_ATTRS:
                continue
            seen.add(a.group(1))
            if a.group(1).startswith("android:") and line.rstrip().endswith("/>"):
                line = re.sub(r'\s+format="[^"]*"', "", line)
        out.append(line)
    return "\n".join(out)


def keep_styleable_fields(package, rtxt):
    """Adds to package's R each styleable index that R.txt names and aapt left out (an attr the
    framework lacks), with the index of the same styleable's attr of that name without the
    android: prefix, so that the library's code reads that one."""
    path = os.path.join(gen, package.replace(".", "/"), "R.java")
    java = read(path)
    want = re.findall(r"^int styleable (\w+) ", read(rtxt), re.M)
    missing = [f for f in want if not re.search(r"\b%s\s*=" % f, java)]
    for field in missing:
        other = field.replace("_android_", "_", 1)
        m = re.search(r"\b%s\s*=\s*(\d+);" % other, java)
        if not m:
            sys.exit("make-app-r: %s.R.styleable.%s has no counterpart" % (package, field))
        java = re.sub(r"(public static final class styleable \{\n)",
                      r"\1        public static final int %s = %s;\n" % (field, m.group(1)), java, 1)
    write(path, java)


def make_r(framework):
    libs = []
    aars = os.path.join(target, "aar")
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        aar = os.path.join(aars, name)
        rtxt = os.path.join(aar, "R.txt")
        if os.path.isdir(os.path.join(aar, "res")) and os.path.isfile(rtxt) and os.path.getsize(rtxt):
            dst = os.path.join(target, "aar-res", name)
            prepare(os.path.join(aar, "res"), dst)
            libs.append((aar_package(aar), dst, rtxt))

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", manifest, "-S", res]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for extra in sys.argv[5:]:
        if not os.path.isdir(extra):
            sys.exit("make-app-r: no assets in " + extra)
        cmd += ["-A", extra]
    for _, dst, _ in libs:
        cmd += ["-S", dst]
    cmd += ["-I", framework, "--auto-add-overlay", "--custom-package", rpkg, "-F", apk]
    if libs:
        cmd += ["--extra-packages", ":".join(p for p, _, _ in libs)]
    if subprocess.run(cmd).returncode:
        sys.exit("make-app-r: aapt failed")
    write(os.path.join(target, "aapt-command.json"), json.dumps(cmd))
    for package, _, rtxt in libs:
        keep_styleable_fields(package, rtxt)

    # Compiled here too, so that the module's explicit list of sources needs no entry for them.
    sources = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith(".java")]
    javac = os.path.join(os.environ["JAVA_HOME"], "bin", "javac") if os.environ.get("JAVA_HOME") else "javac"
    if subprocess.run([javac, "--release", "17", "-nowarn", "-d", os.path.join(target, "classes")]
                      + sources).returncode:
        sys.exit("make-app-r: javac failed")


def write_test_config():
    merged, resources = manifest, apk
    text = read(manifest)
    m = re.search(r'<application\b[^>]*?(\s+android:name="([^"]+)")', text, re.S)
    if m and not os.path.isfile(os.path.join(target, "classes", m.group(2).replace(".", "/") + ".class")):
        print("make-app-r: %s is not built yet; Robolectric starts a plain Application" % m.group(2))
        merged = os.path.join(target, "AndroidManifest.xml")
        resources = os.path.join(target, "resources-without-application.ap_")
        write(merged, text[:m.start(1)] + text[m.end(1):])
        cmd = json.loads(read(os.path.join(target, "aapt-command.json")))
        cmd[cmd.index("-M") + 1] = merged
        cmd[cmd.index("-F") + 1] = resources
        i = cmd.index("-J")
        cmd = [a for a in cmd[:i] + cmd[i + 2:] if a != "-m"]
        if subprocess.run(cmd).returncode:
            sys.exit("make-app-r: aapt failed")
    write(os.path.join(target, "test-classes/com/android/tools/test_config.properties"),
          "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
          % (merged, resources, rpkg))


if test_config:
    write_test_config()
else:
    make_r(sys.argv[4])
