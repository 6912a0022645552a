#!/bin/bash
# Runs Debian's aapt over the app's manifest and res/ and the res/ of every unpacked AAR:
# writes R.java for the app and each library package, and the resource apk Robolectric loads.
set -euo pipefail
BUILD=$1
CLASSES=$2
BASE=$(cd "$(dirname "$0")/.." && pwd)
AAR=$BUILD/aar
OUT=$BUILD/generated-sources/r
CFG=$BUILD/test-config/com/android/tools
rm -rf "$OUT"; mkdir -p "$OUT" "$CFG" "$BUILD/assets" "$AAR" "$CLASSES"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$BUILD/assets/"
# each AAR into its own folder; its classes.jar and libs/*.jar into the output directory
python3 - "$AAR" "$CLASSES" <<'PY'
import os, sys, zipfile, glob, io
aar, classes = sys.argv[1:]
for f in sorted(glob.glob(aar + '-files/*.aar')):
    d = os.path.join(aar, os.path.basename(f)[:-4])
    with zipfile.ZipFile(f) as z:
        if not (os.path.isdir(d) and os.path.getmtime(d) >= os.path.getmtime(f)):
            z.extractall(d)
        for n in z.namelist():
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(n))) as j:
                    for m in j.namelist():
                        if (not m.startswith('META-INF/') or m.endswith('.kotlin_module')) and not m.endswith('/'):
                            j.extract(m, classes)
PY
# res dirs that aapt v1 can't read (<id> tags); their ids stand in build/res-fix
SKIP=" lifecycle-runtime-2.3.1 lifecycle-viewmodel-2.3.1 savedstate-1.1.0 "
NO_R=" au.com.prirevio.businessapp "
args=(-S "$BASE/src/main/res" -S "$BASE/build/res-fix")
pkgs=()
for d in "$AAR"/*/; do
  name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [[ "$NO_R" == *" $pkg "* ]] || pkgs+=("$pkg")
  # a library's assets (threetenabp's time-zone data) join the app's, as the Android build merges them
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$BUILD/assets/"; fi
  [[ "$SKIP" == *" $name "* ]] && continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" com.facebook com.stripe.android androidx.navigation.ui | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  "${args[@]}" -A "$BUILD/assets" -J "$OUT" -F "$BUILD/resources.ap_" --extra-packages "$extra"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$BUILD/resources.ap_
android_merged_assets=$BUILD/assets
android_custom_package=au.com.prirevio.businessapp
PROPS
