#!/bin/sh
# Links the app's and the libraries' resources with Debian's aapt (apt-get install aapt).
#
# usage: tools/link-res.sh [--public|--libs] AAR_X_DIR OUT_DIR
#   AAR_X_DIR  exploded AARs, one folder each with AndroidManifest.xml, R.txt and res/
#   OUT_DIR    gets r/** (R.java, compile-time constants, same ids everywhere: the whole table for
#              the app package and the packages in PACKAGES below, each library's own names for
#              every other library with an R.txt), resources.ap_ (for Robolectric) and R.txt
#   --public   first rewrite src/main/res/values/public.xml (tools/public_xml.py) from a link
#              made without it
#   --libs     only link the library resources into OUT_DIR/libs.ap_ (for tools/placeholder_res.py)
#
# -I is the resource table of org.robolectric:android-all:14-robolectric-10818077 (ANDROID_ALL_14
# overrides its path): Debian's framework-res.apk is API 29, and AndroidX core/Material resources
# name API 31 items (android:lStar, @android:color/system_*) that it lacks.
set -e
MODE=
case "$1" in --public|--libs) MODE=$1; shift ;; esac
[ $# -eq 2 ] || { echo "usage: $0 [--public|--libs] AAR_X_DIR OUT_DIR" >&2; exit 2; }
AARS=$(cd "$1" && pwd)
mkdir -p "$2"
OUT=$(cd "$2" && pwd)
cd "$(dirname "$0")/.."

FRAMEWORK=${ANDROID_ALL_14:-$HOME/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar}
if [ ! -f "$FRAMEWORK" ]; then
  mvn -q dependency:get -Dartifact=org.robolectric:android-all:14-robolectric-10818077 -Dtransitive=false
fi

# packages the code reads R from
PACKAGES=app.core:app:com.brinono.smart.app.core:com.brinono.smart.app.accontroller:com.brinono.smart.app.thermostat
PACKAGES=$PACKAGES:com.brinono.smart.app.metadata:com.karumi.dexter:com.google.android.libraries.places:com.google.android.material

# library resources, copied and cleaned for aapt1; every other library with an R.txt gets an R
# of its own names (tools/lib_r.py)
rm -rf "$OUT/aar-res" "$OUT/r"
mkdir -p "$OUT/aar-res" "$OUT/r"
LIBRES=
LIBR=
for dir in "$AARS"/*/; do
  name=$(basename "$dir")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    case ":$PACKAGES:" in *":$pkg:"*) ;; *) LIBR="$LIBR $pkg:$dir/R.txt" ;; esac
  fi
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f | head -n 1)" ]; then
    cp -r "$dir/res" "$OUT/aar-res/$name"
    LIBRES="$LIBRES -S $OUT/aar-res/$name"
  fi
done
python3 tools/clean_aar_res.py "$OUT"/aar-res/*

if [ "$MODE" = --libs ]; then
  mkdir -p "$OUT/libs"
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="libs.only"/>\n' \
    > "$OUT/libs/AndroidManifest.xml"
  aapt package -f -M "$OUT/libs/AndroidManifest.xml" $LIBRES --auto-add-overlay -I "$FRAMEWORK" \
    -F "$OUT/libs.ap_"
  exit 0
fi

if [ "$MODE" = --public ]; then
  rm -rf "$OUT/app-res"
  cp -r src/main/res "$OUT/app-res"
  rm -f "$OUT/app-res/values/public.xml"
  aapt package -f -M src/main/AndroidManifest.xml -S "$OUT/app-res" $LIBRES --auto-add-overlay \
    -I "$FRAMEWORK" -F "$OUT/unpinned.ap_"
  python3 tools/public_xml.py "$OUT/unpinned.ap_"
fi

aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res $LIBRES --auto-add-overlay \
  -I "$FRAMEWORK" -J "$OUT/r" -F "$OUT/resources.ap_" --output-text-symbols "$OUT" \
  --custom-package com.brinono.app.cielohome --extra-packages "$PACKAGES"
python3 tools/lib_r.py "$OUT/R.txt" "$OUT/r" $LIBR
