#!/usr/bin/env python3
"""Makes the companion app's icon-pack assets from the template module (002_unnamed), after its
classes are compiled (build/prepare-aar-res.py has run aapt for it).

Usage: make-iconpack-template.py <template module dir> <target dir> <framework-res.apk> <d8 jar>
                                 <compile class path>

Writes <target>/iconpack-assets/iconpack/ (the companion app's build adds that folder to its assets):
  template.apk  the template's build as IconPackBuilder, IconPackVerifier and IconPackExporter read
                it: its binary manifest, aapt's resources.arsc and res/ files, its assets, and
                classes.dex (d8 of <target>/classes, where the template's and its AARs' classes are,
                and the class path's jars). The texts a made pack writes (res/values/hometint_pack.xml,
                ResourceTableBuilder.addValue takes no second value for them) are left out of its
                table; every other resource keeps the id the template's compiled R names (aapt is
                given those ids as public ids), so the classes read their own resources.
  project.zip   the template as a source project: build.gradle.in, settings.gradle.in and
                src/main/AndroidManifest.xml.in with the placeholders IconPackExporter fills
                (@PACKAGE@, @VERSION_CODE@, @VERSION_NAME@, @MIN_SDK@, @TARGET_SDK@,
                @PACK_LOCALES@), the compiled java files, res/ and assets/, less the files a made
                pack writes (values/hometint_pack.xml, assets/appfilter.xml).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

module, target, framework, d8 = (os.path.abspath(a) for a in sys.argv[1:5])
classpath = [p for p in sys.argv[5].split(os.pathsep) if p]
main = os.path.join(module, "src", "main")
work = os.path.join(target, "iconpack-work")
out = os.path.join(target, "iconpack-assets", "iconpack")
# The files a made pack writes anew: left out of both assets.
PACK_VALUES = "hometint_pack.xml"
PACK_ASSETS = {"appfilter.xml"}
UNDEFINED = re.compile(r"Public symbol ([a-z]+)/(\S+) declared here is not defined")
RESOURCE = re.compile(r"^\s*(?:spec )?resource (0x[0-9a-f]{8}) [^:]+:([a-z]+)/([^:\s]+):")


def dump_ids(apk):
    ids = {}
    text = subprocess.run(["aapt", "dump", "resources", apk], check=True, capture_output=True, text=True).stdout
    for line in text.splitlines():
        m = RESOURCE.match(line)
        if m:
            ids[(m.group(2), m.group(3))] = m.group(1)
    return ids


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def write_public(res, compiled, left_out):
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for (rtype, name), rid in sorted(compiled.items(), key=lambda item: item[1]):
        if (rtype, name) not in left_out:
            lines.append('    <public type="%s" name="%s" id="%s" />' % (rtype, name, rid))
    lines += ['    <item type="id" name="%s" />' % name for (rtype, name) in sorted(compiled) if rtype == "id"]
    lines.append("</resources>")
    with open(os.path.join(res, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def template_resources():
    """aapt's package of the template without the pack's texts, with the compiled R's ids."""
    compiled = dump_ids(os.path.join(target, "resources.ap_"))
    dropped = set()
    for m in re.finditer(r'<(string|bool|integer) name="([^"]+)"', read(os.path.join(main, "res", "values", PACK_VALUES))):
        dropped.add((m.group(1), m.group(2)))
    res = os.path.join(work, "res")
    shutil.copytree(os.path.join(main, "res"), res)
    os.remove(os.path.join(res, "values", PACK_VALUES))
    assets = os.path.join(work, "assets")
    shutil.copytree(os.path.join(main, "assets"), assets,
                    ignore=lambda folder, names: [n for n in names if folder == os.path.join(main, "assets") and n in PACK_ASSETS])
    apk = os.path.join(work, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-M", os.path.join(main, "AndroidManifest.xml"), "-S", res]
    libs = os.path.join(target, "aar-res")
    for name in sorted(os.listdir(libs)) if os.path.isdir(libs) else []:
        cmd += ["-S", os.path.join(libs, name)]
    cmd += ["-A", assets, "-I", framework, "--auto-add-overlay", "-F", apk]
    # aapt v1 takes a public id only for a name defined before it reads the files: the ids made
    # by "@+id/" are declared as items; the drawables it makes of inline <aapt:attr>s (named as
    # it reads them) get none, and the first run's errors name them.
    left_out = set(dropped)
    for attempt in range(2):
        write_public(res, compiled, left_out)
        run = subprocess.run(cmd, capture_output=True, text=True)
        if run.returncode == 0:
            break
        undefined = set(UNDEFINED.findall(run.stderr))
        if attempt == 1 or not undefined:
            sys.stderr.write(run.stderr)
            raise SystemExit("make-iconpack-template: aapt failed")
        left_out |= undefined
    made = dump_ids(apk)
    for key, rid in made.items():
        if compiled.get(key) != rid:
            raise SystemExit("make-iconpack-template: %s/%s is %s, the compiled R has %s" % (key[0], key[1], rid, compiled.get(key)))
    for key in dropped:
        if key in made:
            raise SystemExit("make-iconpack-template: %s/%s is still in the template's table" % key)
    return apk


def dex():
    """classes*.dex of the template's classes and its class path (android-all is the library)."""
    dexed = os.path.join(work, "dex")
    os.makedirs(dexed)
    library = [p for p in classpath if "android-all" in os.path.basename(p)]
    classes = os.path.join(work, "classes.jar")  # d8 reads no folder
    with zipfile.ZipFile(classes, "w", strict_timestamps=False) as jar:
        for folder, _, names in os.walk(os.path.join(target, "classes")):
            for name in names:
                if name.endswith(".class"):
                    jar.write(os.path.join(folder, name), os.path.relpath(os.path.join(folder, name), os.path.join(target, "classes")))
    program = [classes] + [p for p in classpath if p not in library and p.endswith(".jar")]
    cmd = ["java", "-cp", d8, "com.android.tools.r8.D8", "--release", "--min-api", "26", "--output", dexed]
    for jar in library:
        cmd += ["--lib", jar]
    subprocess.run(cmd + program, check=True)
    return sorted(os.path.join(dexed, n) for n in os.listdir(dexed) if re.match(r"classes\d*\.dex$", n))


def template_apk(resources, dexes):
    apk = os.path.join(out, "template.apk")
    with zipfile.ZipFile(resources) as source, zipfile.ZipFile(apk, "w") as zip:
        for info in source.infolist():
            zip.writestr(info, source.read(info))
        for path in dexes:
            zip.write(path, os.path.basename(path), zipfile.ZIP_DEFLATED)


def project_zip():
    sources = os.path.join(os.path.dirname(os.path.abspath(__file__)), "iconpack-project")
    pom = read(os.path.join(module, "pom.xml"))
    material = re.search(r"<artifactId>material</artifactId>\s*<version>([^<]+)</version>", pom).group(1)
    manifest = read(os.path.join(main, "AndroidManifest.xml"))
    manifest = re.sub(r'\s*package="[^"]*"', "", manifest)
    manifest = re.sub(r'\s*<uses-sdk[^>]*/>\n', "\n", manifest)
    manifest = manifest.replace('android:name=".Launcher"', 'android:name="@PACKAGE@.Launcher"')
    with zipfile.ZipFile(os.path.join(out, "project.zip"), "w", zipfile.ZIP_DEFLATED) as zip:
        for name in sorted(os.listdir(sources)):
            zip.writestr(name, read(os.path.join(sources, name)).replace("%MATERIAL_VERSION%", material))
        zip.writestr("src/main/AndroidManifest.xml.in", manifest)
        classes = os.path.join(target, "classes")
        for folder, _, names in sorted(os.walk(main)):
            for name in sorted(names):
                path = os.path.join(folder, name)
                rel = os.path.relpath(path, main).replace(os.sep, "/")
                if rel == "AndroidManifest.xml" or rel == "res/values/" + PACK_VALUES or rel in {"assets/" + n for n in PACK_ASSETS}:
                    continue
                if rel.startswith("java/") and not os.path.isfile(os.path.join(classes, rel[5:-5] + ".class")):
                    continue  # out of the template's build
                zip.write(path, "src/main/" + rel)


shutil.rmtree(work, ignore_errors=True)
shutil.rmtree(out, ignore_errors=True)
os.makedirs(work)
os.makedirs(out)
template_apk(template_resources(), dex())
project_zip()
shutil.rmtree(work)
