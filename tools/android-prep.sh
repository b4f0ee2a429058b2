#!/usr/bin/env bash
# Runs inside the Maven build (exec-maven-plugin, phase generate-sources).
# 1. Unzips the AARs copied by maven-dependency-plugin: classes.jar (+ libs/*.jar) are exploded
#    into target/classes (main AARs) or target/test-classes (test-only AARs) so javac, kotlinc and
#    surefire see them; res/ and AndroidManifest.xml are kept for aapt.
# 2. Runs Debian's aapt: app res + all AAR res -> R.java for the app package and for every
#    library package (--extra-packages) + the resource APK Robolectric loads.
# 3. Writes com/android/tools/test_config.properties (what Robolectric reads without AGP).
set -euo pipefail
BASEDIR=${1:?basedir}; TARGET=${2:?build dir}; PKG=${3:?app package}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for t in aapt unzip gcc; do command -v $t >/dev/null || { echo "$t missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }; done
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

# The sources to compile: src/main/java less the files listed in compile-excludes.txt
SRC="$TARGET/main-src"; rm -rf "$SRC"; mkdir -p "$SRC"
(cd "$BASEDIR/src/main/java" && find . -type f | sed 's#^\./##' \
  | grep -vxF -f <(sed -e 's/#.*//' -e '/^[[:space:]]*$/d' "$BASEDIR/compile-excludes.txt"; echo '//none') \
  | tar -cf - -T -) | tar -C "$SRC" -xf -

EXP="$TARGET/aar-exploded"; GEN="$TARGET/generated-sources/r"
rm -rf "$EXP" "$GEN"; mkdir -p "$EXP" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

explode() { # $1 = dir with .aar files, $2 = class output dir
  [ -d "$1" ] || return 0
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local name; name=$(basename "$aar" .aar); local d="$EXP/$name"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF" "$2/module-info.class"
}
explode "$TARGET/aars/main" "$TARGET/classes"
explode "$TARGET/aars/test" "$TARGET/test-classes"

# library packages and resource dirs (main AARs only; test AARs have no resources)
RES_ARGS=(-S "$BASEDIR/src/main/res"); PKGS=()
for aar in "$TARGET"/aars/main/*.aar; do
  d="$EXP/$(basename "$aar" .aar)"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
done
# aapt (v1) does not know the aapt2 short form <id name="x"/>: rewrite to <item type="id">
find "$EXP" -path '*/res/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
# framework-res.apk from Debian is API 29: drop references to the API 31 attribute android:lStar
find "$EXP" -path '*/res/*' -name '*.xml' -exec sed -i -E -e '/<attr name="android:lStar"[[:space:]]*\/>/d' -e 's# android:lStar="[^"]*"##g' {} +
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK_RES" --extra-packages "$EXTRA" \
  -J "$GEN" -F "$TARGET/resources.ap_"

# the native library stand-in, under the name Application asks System.loadLibrary for
# (the decoder's token for its key: "s" and the key's digits)
JAVA_HOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$TARGET/native"
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  "$BASEDIR/stubs/native/app_native.c" -o "$TARGET/native/libs1502995918605951.so"

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-prep: $(ls "$TARGET"/aars/main | wc -l) main AARs, $(ls "$TARGET"/aars/test 2>/dev/null | wc -l) test AARs, R for $PKG + ${#PKGS[@]} library packages"
