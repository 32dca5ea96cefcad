#!/bin/bash
# Unpacks the AAR libraries, puts their classes beside the app's, and runs Debian's aapt for R.java
# and the resource apk that Robolectric reads.
set -e
cd "$(dirname "$0")"
out=target/generated-sources/r
mkdir -p $out target/classes target/aar
res=(); pkgs=()
JETIFY='rule android.support.annotation.** androidx.annotation.@1
rule android.support.design.widget.AppBarLayout** com.google.android.material.appbar.AppBarLayout@1
rule android.support.design.widget.CoordinatorLayout** androidx.coordinatorlayout.widget.CoordinatorLayout@1
rule android.support.v4.content.ContextCompat** androidx.core.content.ContextCompat@1
rule android.support.v4.view.animation.FastOutSlowInInterpolator androidx.interpolator.view.animation.FastOutSlowInInterpolator
rule android.support.v4.view.ViewPager** androidx.viewpager.widget.ViewPager@1
rule android.support.v4.view.* androidx.core.view.@1
rule android.support.v4.widget.NestedScrollView** androidx.core.widget.NestedScrollView@1
rule android.support.v7.widget.RecyclerView** androidx.recyclerview.widget.RecyclerView@1'
for a in target/aars/*.aar; do
  d=target/aar/$(basename "$a" .aar)
  rm -rf "$d"; unzip -q -o "$a" -d "$d"
  if [[ $(basename "$a") == refresh-* ]]; then
    # SmartRefreshLayout is built on the support library: point its references at AndroidX
    java -cp 'target/jarjar/*' org.pantsbuild.jarjar.Main process <(echo "$JETIFY") "$d/classes.jar" "$d/androidx.jar"
    mv "$d/androidx.jar" "$d/classes.jar"
  fi
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d target/classes -x 'META-INF/*' 2>/dev/null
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
