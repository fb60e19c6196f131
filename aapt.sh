#!/bin/bash
# Run by Maven (generate-sources) after maven-dependency-plugin copied every AAR to target/aars:
# 1) unzip each AAR; its classes.jar and libs/*.jar -> target/classes (so javac and the tests see them)
# 2) aapt: R.java for the app and for every AAR package -> target/generated-sources/r,
#    compiled resources + binary manifest + assets -> target/resources.ap_
# 3) test_config.properties telling Robolectric where the manifest and resource APK are
set -euo pipefail
B=$PWD T=$PWD/target
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=() pkgs=() assets=()
[ -d src/main/res ] && res+=(-S src/main/res)
[ -d src/main/assets ] && assets+=(-A src/main/assets)
for a in "$T"/aars/*.aar; do
  d=${a%.aar}
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  stamp="$T/classes/.aar-$(basename "$d")"
  if [ ! -f "$stamp" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
    done
    touch "$stamp"
  fi
  # AndroidX AARs (pulled in by lottie 2.8.0) repeat the support library's resources with clashing
  # attr formats: use only their classes; their R classes are generated from the support resources.
  [[ -d "$d/res" && $(basename "$d") != androidx.* ]] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -f "$T/classes/META-INF/MANIFEST.MF"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
EOP
