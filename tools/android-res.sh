#!/bin/bash
# Unpack AARs (classes -> target/classes), merge resources with Debian aapt (v1), generate R.java for the app and
# every library package, build the binary resources apk and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/generated-sources/r; mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES_ARGS=(); PKGS=()
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar-x/$n; mkdir -p $d; unzip -q -o "$aar" -d $d
  if [ -f $d/classes.jar ]; then unzip -q -o $d/classes.jar -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true ; fi
  for j in $d/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; fi; done
  pkg=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    # aapt v1 + API 29 framework: drop resource dirs for API > 29 and attributes it cannot know (android:lStar, API 31)
    find $d/res -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    grep -rl 'android:lStar' $d/res | xargs -r sed -i -e 's/android:lStar="[^"]*"//g' -e '/<attr name="android:lStar" *\/>/d' || true
    # aapt2-only shorthand <id name="x"/> -> aapt v1 form
    grep -rl '<id ' $d/res | xargs -r sed -i -E 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' || true
    RES_ARGS+=(-S $d/res); PKGS+=($pkg)
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
# the API 29 framework does not know the foreground service type "microphone" (API 30): aapt gets a copy without it
mkdir -p $T/aapt; sed 's/android:foregroundServiceType="microphone"//' src/main/AndroidManifest.xml > $T/aapt/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --non-constant-id -M $T/aapt/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -I $FW --extra-packages "$EXTRA" -J $T/generated-sources/r -F $T/resources.ap_
mkdir -p $T/merged-assets
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/merged-assets
android_custom_package=com.garrozo.omnix
P
echo "android-res: ${#PKGS[@]} library resource packages, R classes: $(find $T/generated-sources/r -name R.java | wc -l)"
