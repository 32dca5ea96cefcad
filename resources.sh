#!/bin/bash
# Unpacks the AAR libraries, puts their classes beside the app's, and runs Debian's aapt for R.java
# and the resource apk that Robolectric reads.
set -e
cd "$(dirname "$0")"
out=target/generated-sources/r
mkdir -p $out target/classes target/aar
res=(); pkgs=()
for a in target/aars/*.aar; do
  d=target/aar/$(basename "$a" .aar)
  rm -rf "$d"; unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d target/classes -x 'META-INF/*'
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $out -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
mkdir -p target/classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.company.chaozhiyang\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/target/resources.ap_" > target/classes/com/android/tools/test_config.properties
