#!/usr/bin/env bash
# Build step (generate-sources): expands each AAR's classes into target/classes, then runs Debian's
# aapt over the manifest, src/main/res and the AARs' res/ to make R.java (app and AAR packages) and
# the resource package that Robolectric loads through test_config.properties.
set -euo pipefail
target=$1; framework=$2
base=$(cd "$target/.." && pwd)
aars=$target/aar; classes=$target/classes; rdir=$target/generated-sources/r
mkdir -p "$classes" "$rdir" "$target/generated-test-resources/com/android/tools"
res_args=(); pkgs=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$classes" -x 'META-INF/*'; done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$rdir" ${extra:+--extra-packages "$extra"} \
  -F "$target/resources.ap_"
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.wellavo.main
PROPS
