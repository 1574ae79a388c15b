#!/usr/bin/env bash
# Called by pom.xml (generate-sources): unpacks the AARs into the class folders, compiles their
# resources and the app's with aapt2, links them into <build>/app.ap_ with R classes for every
# package, and writes Robolectric's test_config.properties.
# Usage: build-res.sh <build dir> <aapt2> <framework-res.apk>
set -euo pipefail
B=$1 AAPT2=$2 FRAMEWORK=$3
ROOT=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$B/aar" "$B/flat" "$B/classes" "$B/test-classes/com/android/tools" "$B/src"

unpack() { # aar, class folder
  local a=$1 out=$2 n d
  n=$(basename "$a" .aar); d=$B/aar/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      "$AAPT2" compile --dir "$d/res" -o "$B/flat/$n.flata"
    fi
    touch "$d/.done"
  fi
}
for a in "$B"/aars/main/*.aar; do unpack "$a" "$B/classes"; done
for a in "$B"/aars/test/*.aar; do [ -f "$a" ] && unpack "$a" "$B/test-classes"; done

links=() pkgs=()
for a in "$B"/aars/main/*.aar; do
  n=$(basename "$a" .aar)
  if [ -f "$B/flat/$n.flata" ]; then
    links+=(-R "$B/flat/$n.flata")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/aar/$n/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$B/flat/app.flata"
"$AAPT2" compile --dir "$ROOT/src/main/res" -o "$B/flat/app.flata"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
"$AAPT2" link --auto-add-overlay -I "$FRAMEWORK" --manifest "$ROOT/src/main/AndroidManifest.xml" \
  "${links[@]}" -R "$B/flat/app.flata" --extra-packages "$extra" --java "$B/src" -o "$B/app.ap_"

cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/app.ap_
android_custom_package=com.example.screenguard
EOF
