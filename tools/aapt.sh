#!/usr/bin/env bash
# R.java for the app, its libraries and com.jalvibex.library, and the resource APK that Robolectric reads,
# from src/main/res over every unpacked AAR's res/ (libs/target/aars, made by libs/pom.xml). $1: the build dir.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1
args=() pkgs=com.jalvibex.library
for aar in "$root"/libs/target/aars/*/; do
  [ -d "$aar/res" ] && args+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=sk.tortalor.bcd
PROPS
