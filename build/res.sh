#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path, makes R with aapt for the app and
# every AAR package, and writes the resource config that Robolectric reads.
set -euo pipefail
T="$1"
B="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
for f in "$T"/aar-files/*.aar; do
    d="$T/aar/$(basename "$f" .aar)"
    [ -d "$d" ] && [ "$d" -nt "$f" ] || { rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true; }
done
resdirs=(-S "$B/src/main/res")
pkgs="com.firebase.ui.auth:com.mopub.mobileads"
for d in "$T"/aar/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes" -x "META-INF/*" 2>/dev/null || [ $? -eq 11 ]; fi
    done
    if [ -d "$d"res ]; then resdirs+=(-S "$d"res); fi
    [ -f "$d"AndroidManifest.xml ] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
done
# SmartRefreshLayout 2 is built against the support library: point it at AndroidX.
if [ -d "$T/classes/com/scwang" ]; then python3 "$B/build/jetify.py" "$T/classes/com/scwang"; fi
aapt package -f -m -J "$T/generated-sources/r" -M "$B/src/main/AndroidManifest.xml" \
    "${resdirs[@]}" -A "$B/src/main/assets" --auto-add-overlay --extra-packages "$pkgs" \
    -I "$FRAMEWORK" -F "$T/app.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/app.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=app.iproxy.free.vpn.proxy.privacy.keeper
PROPS
