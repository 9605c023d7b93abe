#!/usr/bin/env bash
# Runs before Maven: puts the Android libraries (AARs) where Maven and aapt reach them, makes R
# with Debian's aapt, and writes Robolectric's test_config.properties.
#   target/aar/<artifactId>/classes.jar   the pom names these (system scope)
#   target/generated-sources/r/           R of the app, of each library and of each package whose
#                                         R or AppResources the code uses (AppResources = R)
#   target/app.ap_                        the compiled resources Robolectric reads
# Needs: mvn, unzip, aapt and /usr/share/android-framework-res/framework-res.apk
# (apt-get install aapt android-framework-res).
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
out=target/aar
gen=target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk

stamp=$(sha1sum tools/aar/pom.xml | cut -d' ' -f1)
if [ "$(cat "$out/.done" 2>/dev/null)" != "$stamp" ]; then
  rm -rf "$out"
  mvn -q -B -f tools/aar/pom.xml dependency:copy-dependencies -DoutputDirectory="$root/$out/files"
  for aar in "$out"/files/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$out/${name%-*}"
    mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' 'libs/*' -d "$dir" 2>/dev/null || true
    [ -f "$dir/classes.jar" ] || (cd "$dir" && mkdir -p empty && jar cf classes.jar -C empty . && rmdir empty)
  done
  echo "$stamp" > "$out/.done"
fi

# Library packages with resources, then each package whose R the code names.
res_args=()
packages=()
for dir in "$out"/*/; do
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
while read -r pkg; do packages+=("$pkg"); done < tools/r-packages.txt
extra=$(printf '%s:' "${packages[@]}")

rm -rf "$gen"
mkdir -p "$gen"
# Robolectric reads the assets from the resource package, so they go into it.
asset_args=(); [ -d src/main/assets ] && asset_args=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "${extra%:}" -F target/app.ap_

# <pkg>.AppResources is the app's R under another name.
app_r="$gen/com/newscan/extremespeed/R.java"
while read -r pkg; do
  dir="$gen/${pkg//.//}"
  mkdir -p "$dir"
  sed -e "s/^package com\.newscan\.extremespeed;/package $pkg;/" \
      -e 's/^public final class R {/public final class AppResources {/' "$app_r" > "$dir/AppResources.java"
done < tools/appresources-packages.txt

mkdir -p target/generated-test-resources/com/android/tools target/assets
assets=$root/target/assets
[ -d src/main/assets ] && assets=$root/src/main/assets
cat > target/generated-test-resources/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_resource_apk=$root/target/app.ap_
android_custom_package=com.newscan.extremespeed
EOF
