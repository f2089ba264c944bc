#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to <target>/aar-files: each into
# <target>/aar/<name>/ (res/ and R.txt for aapt), and its classes.jar and libs/*.jar into the
# module's output folder, so that javac, kotlinc and the tests find their classes.
set -euo pipefail
target=$(cd "$1" && pwd)
mkdir -p "$target/classes"
for f in "$target"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  d="$target/aar/$(basename "$f" .aar)"
  [ -d "$d" ] && [ "$d" -nt "$f" ] && [ -e "$target/classes/.aars" ] && continue
  rm -rf "$d" && mkdir -p "$d"
  (cd "$d" && jar xf "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -e "$j" ] && (cd "$target/classes" && jar xf "$j" && rm -f META-INF/MANIFEST.MF)
  done
done
touch "$target/classes/.aars"
