#!/usr/bin/env bash
# Unpacks the AAR dependencies: their classes go into target/classes, their resources are linked
# with the app's by aapt, which writes R for the app and for each library package.
set -euo pipefail
t=target
rm -rf $t/aar $t/generated-sources/r; mkdir -p $t/aar $t/classes $t/generated-sources/r
res=(); pkgs=()
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar); mkdir -p "$d"; unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then
    unzip -qo "$d/classes.jar" -d $t/classes -x "META-INF/MANIFEST.MF" 2>/dev/null || [ $? -eq 11 ]  # 11: nothing to exclude
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
python3 scripts/fixres.py $t/aar/*/res
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ -A src/main/assets \
  --extra-packages "$extra"
# libraries read the renamed attribute under both its names
find $t/generated-sources/r -name R.java -exec sed -i -E \
  's/^( *)public static final int (\w+)_lStar = ([0-9]+);$/&\n\1public static final int \2_android_lStar = \3;/' {} +
