#!/usr/bin/env bash
# Makes the unpacked AARs usable: their classes go on the class path, their res/ (with the two forms
# Debian's aapt v1 refuses rewritten) is linked with the app's by aapt into R classes and a resource
# package that Robolectric reads through com/android/tools/test_config.properties.
# Usage: build/link-resources.sh <maven target directory>
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar
mkdir -p "$target/classes" "$target/aar-test-classes" "$target/aar-res" "$target/generated-sources/r" \
  "$target/test-classes/com/android/tools"

for file in "$aar"/*.aar "$aar"-test/*.aar; do
  [ -f "$file" ] || continue
  dir=${file%.aar}
  [ "$file" -nt "$dir" ] && rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && unzip -qo "$file")
  into=$target/classes
  case "$dir" in "$aar"-test/*) into=$target/aar-test-classes ;; esac
  # unzip exits 1 on a warning, such as an empty classes.jar
  [ -f "$dir/classes.jar" ] && (cd "$into" && unzip -qqo "$dir/classes.jar" -x 'META-INF/*' || [ $? = 1 ])
done

packages=()
res_args=()
for dir in "$aar"/*/; do
  name=$(basename "$dir")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  copy=$target/aar-res/$name
  rm -rf "$copy"
  cp -r "$dir/res" "$copy"
  find "$copy" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  res_args+=(-S "$copy")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.renvotix.game
PROPS
