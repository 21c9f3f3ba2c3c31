#!/usr/bin/env bash
# Lays out the sources that the build compiles: src/main/java and src/test/java less every file
# that left-out.txt names.
# usage: sources.sh PROJECT_DIR OUT_DIR TEST_OUT_DIR
set -euo pipefail
top=$1; out=$2; testout=$3
rm -rf "$out" "$testout"; mkdir -p "$(dirname "$out")" "$testout"
cp -al "$top/src/main/java" "$out"
[ -d "$top/src/test/java" ] && rm -rf "$testout" && cp -al "$top/src/test/java" "$testout"
{ grep -v '^#' "$top/left-out.txt" || true; } | sed -n 's/^\(src\/[a-z]*\/java\/[^ :]*\):.*/\1/p' | while read -r f; do
  case "$f" in
    src/main/java/*) rm -f "$out/${f#src/main/java/}" ;;
    src/test/java/*) rm -f "$testout/${f#src/test/java/}" ;;
  esac
done
