#!/bin/bash
# Kotlin compiles target/kt-src: links to every file under src/main/java but the .kt files on pom.xml's exclude list
# (kotlin-maven-plugin has no excludes; javac reads src/main/java itself and takes the list as its <excludes>).
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/kt-src; mkdir -p target/kt-src
EX=$(grep -o '<exclude>[^<]*\.kt</exclude>' pom.xml | sed -e 's#<exclude>##' -e 's#</exclude>##' || true)
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \)) | while read -r f; do
  f=${f#./}; if echo "$EX" | grep -qx "$f"; then continue; fi
  mkdir -p "target/kt-src/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "target/kt-src/$f"
done
