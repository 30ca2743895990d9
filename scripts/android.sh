#!/usr/bin/env bash
# Called by Maven (generate-sources): android.sh <basedir> <target>
# Unzips the AARs copied by maven-dependency-plugin, puts their classes on the class path,
# runs aapt over app + library res (R.java for the app and every library package, resources.ap_),
# and writes Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
B=$1 T=$2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
# up to date if nothing in res/, the manifest or the pom changed since the last run
[ -f "$T/resources.ap_" ] && [ -z "$(find "$B/src/main/res" "$B/src/main/AndroidManifest.xml" "$B/pom.xml" "$0" -newer "$T/resources.ap_")" ] && exit 0
rm -rf "$T/aar/x" "$T/generated-sources/r" "$T/aar-test-classes"
mkdir -p "$T/aar/x" "$T/classes" "$T/aar-test-classes" "$T/generated-sources/r" "$T/generated-test-resources/com/android/tools"
res=() pkgs=()
for a in "$T"/aar/all/*.aar; do
  n=$(basename "$a" .aar) d=$T/aar/x/$n
  unzip -qo "$a" -d "$d"
  # main AARs' classes go to target/classes (on compile + test class path), test-only ones to aar-test-classes
  if [ -f "$T/aar/main/$n.aar" ]; then out=$T/classes; else out=$T/aar-test-classes; fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
  [ -f "$T/aar/main/$n.aar" ] || continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  # an R class for each library package that has resources (library code references its own R)
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" -I "$FW" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<EOT
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=com.norvevik
EOT
