#!/usr/bin/env bash
# Unpacks the libraries copied by libs/pom.xml: $1 holds the AARs and jars, $2 gets each AAR's res/ and manifest,
# $3 (the libs module's classes) gets every class, so that the module's jar carries them all.
set -euo pipefail
deps=$1 aars=$2 classes=$3
rm -rf "$aars"; mkdir -p "$aars" "$classes"
for f in "$deps"/*; do
  name=$(basename "${f%.*}")
  case "$f" in
    *.aar)
      mkdir -p "$aars/$name"
      unzip -qo "$f" -d "$aars/$name"
      for jar in "$aars/$name"/classes.jar "$aars/$name"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*' -d "$classes" || [ $? = 11 ]; fi
      done ;;
    *.jar) unzip -qo "$f" -x 'META-INF/*' -d "$classes" || [ $? = 11 ] ;;
  esac
done
