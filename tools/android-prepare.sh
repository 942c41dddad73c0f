#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (no Android SDK, no Gradle):
#  1. the app's sources, less the files pom.xml lists as not yet in the build, into target/app-src;
#  2. each AAR unzipped, its res patched for Debian's aapt (v1), its classes into target/classes
#     (test-only AARs into target/test-classes), support-library names jetified (tools/Jetify.java);
#  3. aapt makes the app's R.java, R.txt and the binary resources apk, linked against Debian's
#     framework-res.apk; each library package gets an R.java of its own symbols with aapt's ids;
#  4. Robolectric's test_config.properties points at the manifest and the resources apk.
# Usage: android-prepare.sh <basedir> <target dir> <app package> "<excluded paths>"
set -euo pipefail
base=$1; target=$2; pkg=$3; excludes=${4:-}
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "android-prepare: $framework missing: apt-get install aapt android-framework-res" >&2; exit 1; }

# 1. sources
rm -rf "$target/app-src"; mkdir -p "$target/app-src"
cp -a "$base/src/main/java/." "$target/app-src/"
for path in $excludes; do rm -rf "$target/app-src/$path"; done

# 2. AARs
aar_res=()
unpack() { # <aar dir> <classes dir>
  local dir=$1 classes=$2 aar name
  mkdir -p "$classes"
  for aar in "$dir"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    if [ ! -d "$dir/$name" ]; then
      mkdir -p "$dir/$name" && unzip -q -o "$aar" -d "$dir/$name"
      if [ -d "$dir/$name/res" ]; then
        # aapt v1: <id name=".."/> in values, and a format on an android: attr in a styleable
        find "$dir/$name/res" -name '*.xml' -path '*values*' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr[^>]*name="android:[^"]*")[[:space:]]*format="[^"]*"#\1#g' \
          -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+name="(android:[^"]*)"#<attr name="\1"#g' {} +
      fi
    fi
    # unzip says 1 for an empty jar (bugly keeps its classes in libs/) and 11 when it has no META-INF
    for jar in "$dir/$name"/classes.jar "$dir/$name"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qq -o "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || [ $? -le 11 ]; fi
    done
    if [ "$classes" = "$target/classes" ] && [ -d "$dir/$name/res" ] && [ -n "$(ls -A "$dir/$name/res")" ]; then
      aar_res+=("$dir/$name")
    fi
  done
}
unpack "$target/aar/main" "$target/classes"
unpack "$target/aar/test" "$target/test-classes"
# SmartRefreshLayout and the logger were built against the support library: point them at AndroidX
java "$base/tools/Jetify.java" "$target/classes" com/scwang com/orhanobut

# 3. resources: every @+id/ of every res dir declared up front (aapt v1 rejects a use before it)
ids="$target/android/ids/values"; mkdir -p "$ids"
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$base/src/main/res" "${aar_res[@]/%//res}" 2>/dev/null | sed 's#@+id/##' | sort -u \
    | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > "$ids/aapt1_ids.xml"
res_args=(-S "$base/src/main/res")
for dir in "${aar_res[@]}"; do res_args+=(-S "$dir/res"); done
res_args+=(-S "$target/android/ids")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r" "$target/android"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/android/resources.ap_" \
  --output-text-symbols "$target/android" >"$target/android/aapt.log" 2>&1 \
  || { cat "$target/android/aapt.log" >&2; exit 1; }

# one R per library package, with the app's ids for the symbols its R.txt names
for dir in "${aar_res[@]}"; do
  [ -f "$dir/R.txt" ] || continue
  lib=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$lib" ] && [ "$lib" != "$pkg" ] || continue
  out="$target/generated-sources/r/${lib//.//}/R.java"
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$lib" '
    NR == FNR { key = $2 " " $3; val[key] = $0; next }
    { key = $2 " " $3
      if (!(key in val)) { missing++; next }
      split(val[key], f, " "); v = ""; for (i = 4; i <= length(f); i++) v = v (i > 4 ? " " : "") f[i]
      cls[$2] = cls[$2] "    public static " ($1 == "int[]" ? "int[]" : "int") " " $3 " = " v ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (c in cls) print "  public static final class " c " {\n" cls[c] "  }"
          print "}"
          if (missing) print "android-prepare: " pkg ": " missing " symbols not in the app R" > "/dev/stderr" }
  ' "$target/android/R.txt" "$dir/R.txt" > "$out"
done

# 4. Robolectric's build system API
conf="$target/generated-test-resources/android/com/android/tools"; mkdir -p "$conf"
cat > "$conf/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_custom_package=$pkg
PROPS
