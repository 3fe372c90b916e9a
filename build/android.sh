#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path (target/classes) and runs
# Debian's aapt over the app's and the AARs' resources: R.java (and R2.java where ButterKnife code names it) for every
# package that uses one, all with the same ids, and the resource APK plus test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res); pkgs=()
for aar in $t/aar/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$aar" -d "$d"; }
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes; done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && pkgs+=("$p")
done
rm -rf $t/classes/META-INF
# The packages of this tree whose R (or R2) the code names: imported, written out in full, or used in its own package.
own=$( { grep -rhoE '^import [a-z][A-Za-z0-9_.]*\.R2?(;|$)' src/main/java stubs/java 2>/dev/null | sed -E 's/^import (.*)\.R2?;?$/\1/'
         grep -rhoE '\b[a-z][a-z0-9_]*(\.[a-z][A-Za-z0-9_]*)+\.R\.[a-z]+\.' src/main/java stubs/java 2>/dev/null | sed -E 's/\.R\.[a-z]+\.$//'
         grep -rlE '(^|[^.A-Za-z0-9_])R2?\.(id|layout|string|color|drawable|mipmap|dimen|style|styleable|array|anim|attr|raw|xml)\.' src/main/java stubs/java 2>/dev/null |
           xargs -r grep -LE '^import [A-Za-z0-9_.]+\.R2?;' | xargs -r sed -n 's/^package \([A-Za-z0-9_.]*\);\{0,1\}.*/\1/p'; } | sort -u || true)
r2=$(grep -rhoE '^import [a-z][A-Za-z0-9_.]*\.R2;' src/main/java 2>/dev/null | sed -E 's/^import (.*)\.R2;/\1/' | sort -u || true)
extra=$(printf '%s\n' "${pkgs[@]}" $own | grep -vx com.prinetra.campus | sort -u | paste -sd:)
rm -rf $t/generated-sources/r && mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$extra" -F $t/resources.ap_
for p in $r2; do
  d=$t/generated-sources/r/${p//.//}
  sed 's/public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done
rm -rf $t/classes/META-INF
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.prinetra.campus
P
