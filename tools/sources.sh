#!/usr/bin/env bash
# Lays out the sources that the build compiles: src/main/java less every file that left-out.txt names.
# usage: sources.sh PROJECT_DIR OUT_DIR
set -euo pipefail
top=$1; out=$2
rm -rf "$out"; mkdir -p "$(dirname "$out")"
cp -al "$top/src/main/java" "$out"
grep -v '^#' "$top/left-out.txt" | sed -n 's/^\(src\/main\/java\/[^ :]*\):.*/\1/p' | while read -r f; do
  rm -f "$out/${f#src/main/java/}"
done
