#!/usr/bin/env bash
# Android build steps Maven has no plugin for. Run by maven-antrun-plugin in generate-sources.
#  1. unpack every AAR in target/aar-files/ (copied there by maven-dependency-plugin) to target/aar/<name>/
#  2. put each AAR's classes.jar (+ libs/*.jar) into target/classes, which is on the compile and test class
#     paths of this module; META-INF/*.kotlin_module get a per-AAR prefix so that no two collide
#  3. merge app + library res with Debian's aapt (Android 10) -> R.java for the app and every library
#     package with resources, and the binary resource apk target/resources.ap_
#  4. write Robolectric's com/android/tools/test_config.properties into target/test-classes
# usage: android-prep.sh <project basedir> <app package> [<build dir>]
set -euo pipefail
B=$1; PKG=$2
T=${3:-$B/target}; AAR=$T/aar; LIBRES=$T/aar-res; GEN=$T/generated-sources/r; CLS=$T/classes
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$FW" ] ||
  { echo "android-prep: needs 'apt-get install -y aapt android-framework-res unzip'" >&2; exit 1; }
APPRES=$T/app-res

# the sources built: src/main/java and stubs/*/src (stand-ins for what can't be had; server and location are the tests'), less what build-excludes.txt
# names (first-commit files not built yet; one path relative to src/main/java a line: a folder, a file or a glob)
rm -rf "$T/build-src"; cp -r "$B/src/main/java" "$T/build-src"
for s in "$B"/stubs/*/src; do [ "$s" = "$B/stubs/server/src" ] || [ "$s" = "$B/stubs/location/src" ] || [ ! -d "$s" ] || cp -r "$s/." "$T/build-src/"; done
EXCL=$B/build-excludes.txt
if [ -f "$EXCL" ]; then
  { grep -v '^[[:space:]]*\(#\|$\)' "$EXCL" || true; } | while read -r x; do rm -rf "$T"/build-src/$x; done
fi
rm -rf "$AAR" "$LIBRES" "$GEN" "$APPRES"; mkdir -p "$AAR" "$LIBRES" "$GEN" "$CLS/META-INF/services" "$T/test-classes/com/android/tools"

# aapt 10 has no 'navigation' resource type (aapt2 has): stage the app's res with navigation/ -> xml/
# and @navigation/ -> @xml/ (NavInflater only needs an XML resource; the code must say R.xml.*, not R.navigation.*)
cp -r "$B/src/main/res" "$APPRES"
if [ -d "$APPRES/navigation" ]; then
  mkdir -p "$APPRES/xml"; mv "$APPRES"/navigation/* "$APPRES/xml/"; rmdir "$APPRES/navigation"
  grep -rlZ '@navigation/' "$APPRES" | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
fi

args=(); pkgs=()
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$AAR/$n
  unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$CLS" -x 'META-INF/*' >/dev/null || [ $? -eq 11 ]   # 11: the jar holds only META-INF
    for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null); do unzip -p "$j" "$m" > "$CLS/META-INF/$n--$(basename "$m")"; done
    for s in $(unzip -Z1 "$j" 'META-INF/services/*' 2>/dev/null | grep -v '/$'); do unzip -p "$j" "$s" >> "$CLS/$s"; echo >> "$CLS/$s"; done
  done
  if [ -d "$d/res" ]; then cp -r "$d/res" "$LIBRES/$n"; args+=(-S "$LIBRES/$n"); fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

# Library res is compiled by AGP's aapt2; teach it to aapt 10 (aapt1), which knows the framework up to API 29:
#  - <id name="x"/> (aapt2 shorthand)         -> <item type="id" name="x"/>
#  - <macro name="m">v</macro> (aapt2, API 31) -> every @macro/m replaced by v, then the macros dropped (Material 1.8+)
#  - <attr format=".." name="android:x"/>      -> format dropped (aapt1: "already defined"; constraintlayout 2.1)
#  - android:lStar (API 31; androidx.core 1.7+ ColorStateListItem) -> dropped
xmls() { grep -rlZ "$1" "$LIBRES" --include='*.xml' || true; }
xmls '<id ' | xargs -0 -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
macros=$T/aapt-macros.sed
xmls '<macro ' | xargs -0 -r cat | sed -n -E 's#.*<macro name="([^"]+)">([^<]*)</macro>.*#s|@macro/\1\\b|\2|g#p' > "$macros"
if [ -s "$macros" ]; then
  for i in 1 2; do xmls '@macro/' | xargs -0 -r sed -i -E -f "$macros"; done
  xmls '<macro ' | xargs -0 -r sed -i -E '/<macro name=/d'
fi
xmls 'name="android:' | xargs -0 -r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
xmls 'android:lStar' | xargs -0 -r sed -i -E '/<(attr|item) name="android:lStar"/d'
#  - <dimen name="x">30%</dimen> (aapt2 reads it as a fraction) -> <item type="dimen" format="fraction">
xmls '%</dimen>' | xargs -0 -r sed -i -E 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
#  - res/*-v30 ... -v39 (API 30+ only: dynamic colours, @android:color/system_*) -> dropped; base res applies
find "$LIBRES" -mindepth 2 -maxdepth 2 -type d -regex '.*-v3[0-9]\(-.*\)?$' -exec rm -rf {} +
# aapt1 does not accept a forward @id/x reference within a file (aapt2 does): use @+id/x outside values/
for r in "$LIBRES" "$APPRES"; do
  find "$r" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r grep -lZ '"@id/' | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -S "$APPRES" "${args[@]}" \
  -I "$FW" -J "$GEN" --extra-packages "$extra" -F "$T/resources.ap_"

# library R classes: add the R.txt symbols aapt could not produce (see tools/r-patch.awk)
for d in "$AAR"/*/; do
  [ -s "$d/R.txt" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); r=$GEN/${p//.//}/R.java
  [ "$p" != "$PKG" ] && [ -f "$r" ] || continue
  awk -f "$B/tools/r-patch.awk" "$d/R.txt" "$r" > "$r.new" && mv "$r.new" "$r"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=$PKG
PROPS
