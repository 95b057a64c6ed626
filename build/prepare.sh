#!/usr/bin/env bash
# Runs in Maven's generate-sources phase and does what Maven can't for an Android app:
# puts each AAR's classes on the class path (target/classes), links the resources with
# Debian's aapt into target/res.apk and R classes (target/gen/r), copies the sources less
# the files listed in build/excluded.txt into target/src (and stubs/ into target/stubs),
# and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar $T/gen/r $T/test-classes/com/android/tools

res=(); pkgs=(com.synerix.android.downloader.scaffold)
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  mark=$T/classes/META-INF/aar/$(basename "$aar")
  if [ ! -f "$mark" ]; then
    [ -d "$d" ] || unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d $T/classes
    done
    mkdir -p "$(dirname "$mark")" && touch "$mark"
  fi
  if [ ! -f "$d/.res-done" ]; then
    if [ -d "$d/res" ]; then
      # Debian's aapt knows neither <id name=".."/>, nor API 30+ attributes, nor formats
      # given again to android: attributes.
      rm -rf "$d"/res/*-v3[0-9]* "$d"/res/*-v3[0-9]*-*
      find "$d/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#[[:space:]]*android:lStar="[^"]*"##g' -e '/name="android:lStar"/d' {} +
    fi
    touch "$d/.res-done"
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done

manifest=src/main/AndroidManifest.xml
if [ ! -f $manifest ]; then
  manifest=$T/gen/AndroidManifest.xml
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="pin.pinterest.video.downloader.forpinterest.pinsaver"><application/></manifest>' > $manifest
fi
app=()
[ -d src/main/res ] && app+=(-S src/main/res)
[ -d src/main/assets ] && app+=(-A src/main/assets)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf $T/gen/r && mkdir -p $T/gen/r
aapt package -f -m --auto-add-overlay -M $manifest "${app[@]}" "${res[@]}" -I $FRAMEWORK \
  -J $T/gen/r -F $T/res.apk --extra-packages "$extra"

python3 - <<'PY'
import os, shutil
T = 'target'
rules = [l.strip() for l in open('build/excluded.txt') if l.strip() and not l.startswith('#')]
files = set(r for r in rules if not r.endswith('/'))
dirs = tuple(r for r in rules if r.endswith('/'))
# Tests that wait for parts still out of the build: build/excluded-tests.txt (paths of src/test/java).
held = set(l.strip() for l in open('build/excluded-tests.txt') if l.strip() and not l.startswith('#'))
for src, dst, filt in (('src/main/java', T + '/src', True), ('stubs', T + '/stubs', False),
                       ('src/test/java', T + '/test-src', False)):
    shutil.rmtree(dst, ignore_errors=True)
    os.makedirs(dst)
    for root, _, names in os.walk(src):
        for n in names:
            if not n.endswith(('.kt', '.java')):
                continue
            p = os.path.relpath(os.path.join(root, n), src)
            if filt and (p in files or p.startswith(dirs)) or src == 'src/test/java' and p in held:
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(p)), exist_ok=True)
            shutil.copy2(os.path.join(src, p), os.path.join(dst, p))
PY

cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/$manifest
android_resource_apk=$PWD/$T/res.apk
android_custom_package=pin.pinterest.video.downloader.forpinterest.pinsaver
P
