#!/bin/bash
# Android resource + AAR step for a plain-Maven build (called by maven-antrun-plugin in generate-sources).
#  - unzips the AARs that maven-dependency-plugin:copy-dependencies put in target/aar-files{,-test}
#  - expands <macro> resources (aapt2 from Android 10 does not know them; material >= 1.6 uses them)
#  - builds target/android-stub-<android-all>.apk: a package "android" (id 0x01) with the public resources of
#    android-all (API 35) that Debian's API-29 framework-res.apk lacks (android:lStar, system_* colors...),
#    at their real IDs, so library resources link and keep the right IDs at run time under Robolectric
#  - aapt2 compile + link: target/app.ap_ (binary resources for Robolectric) and R.java for the app and
#    the extra packages given (--extra-packages); every AAR package gets an R too: by default with the
#    symbols of its R.txt (lib-r.pl), or with R_MODE=extra-packages the full R via --extra-packages
#  - unzips every AAR's classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes)
# usage: android-res.sh <basedir> <builddir> <android-all.jar> <extra-packages (colon separated)>
set -euo pipefail
BASE=$1; T=$2; ANDROID_ALL=$3; EXTRA_PKGS=${4:-}
BT=${ANDROID_BUILD_TOOLS:-/usr/lib/android-sdk/build-tools/debian}
AAPT=$BT/aapt; AAPT2=$BT/aapt2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
W=$T/aapt; GEN=$T/generated-sources/aapt
mkdir -p "$T/tmp"   # java.io.tmpdir of the test JVM (Robolectric unpacks native runtime files there)
# up to date? (inputs: res, manifest, AAR files, pom, these scripts)
if [ -f "$T/app.ap_" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$BASE/pom.xml" \
      "$BASE/src/build" "$T"/aar-files* -newer "$T/app.ap_" -print -quit 2>/dev/null)" ]; then
  echo "android-res: up to date"; exit 0
fi
rm -rf "$W" "$GEN" "$T/aar" "$T/aar-test"; mkdir -p "$W/flat" "$GEN" "$T/classes" "$T/test-classes"

unzip_to() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi; }

# 1. unpack AARs; put their classes where javac, kotlinc and surefire already look
for kind in "" -test; do
  [ -d "$T/aar-files$kind" ] || continue
  dest=$T/classes; [ "$kind" = -test ] && dest=$T/test-classes
  for f in "$T/aar-files$kind"/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aar$kind/$(basename "$f" .aar); mkdir -p "$d"; unzip_to "$f" "$d"
    [ -f "$d/classes.jar" ] && unzip_to "$d/classes.jar" "$dest"
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip_to "$j" "$dest"; done
  done
done
rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

# 2. stub for API 30+ framework resources (cached by android-all file name)
STUB=$W/../android-stub-$(basename "$ANDROID_ALL" .jar).apk
if [ ! -f "$STUB" ]; then
  S=$W/stub; mkdir -p "$S/res/values"
  $AAPT dump resources "$FW" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' > "$S/fw.txt"
  classes=; for t in attr color dimen style string id integer bool drawable fraction; do classes="$classes android.R\$$t"; done
  javap -constants -cp "$ANDROID_ALL" $classes | awk '
    /^public final class android\.R\$/ { t=$4; sub(/.*\$/,"",t); sub(/\{/,"",t); next }
    /public static final int [A-Za-z0-9_]+ = -?[0-9]+;/ { n=$5; v=$7; sub(/;/,"",v); if (t=="style") gsub(/_/,".",n); print t, n, v }' > "$S/all.txt"
  awk 'NR==FNR { fw[$1" "$2]=1; next } !(($1" "$2) in fw) {
      t=$1; n=$2; id=sprintf("0x%08x", ($3<0 ? $3+4294967296 : $3));
      printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, n, id
      if (t=="attr") printf "<attr name=\"%s\"/>\n", n
      else if (t=="color" || t=="drawable") printf "<item type=\"%s\" name=\"%s\">#00000000</item>\n", t, n
      else if (t=="dimen") printf "<dimen name=\"%s\">0dp</dimen>\n", n
      else if (t=="style") printf "<style name=\"%s\" parent=\"\"/>\n", n
      else if (t=="string") printf "<string name=\"%s\">%s</string>\n", n, n
      else if (t=="id") printf "<item type=\"id\" name=\"%s\"/>\n", n
      else if (t=="integer") printf "<integer name=\"%s\">0</integer>\n", n
      else if (t=="bool") printf "<bool name=\"%s\">false</bool>\n", n
      else if (t=="fraction") printf "<fraction name=\"%s\">0%%</fraction>\n", n
    }' "$S/fw.txt" "$S/all.txt" | { echo '<resources>'; cat; echo '</resources>'; } > "$S/res/values/stub.xml"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$S/AndroidManifest.xml"
  $AAPT2 compile --dir "$S/res" -o "$S/stub.zip"
  $AAPT2 link -x --manifest "$S/AndroidManifest.xml" -o "$STUB.tmp" "$S/stub.zip" && mv "$STUB.tmp" "$STUB"
fi

# 3. expand <macro>s, compile each AAR's res/ (sorted: androidx.* < com.google.* ... ; later -R overrides earlier)
overlays=(); pkgs=()
for d in $(ls -d "$T"/aar/*/ 2>/dev/null | sort); do
  n=$(basename "$d")
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ] || continue
  perl "$BASE/src/build/expand-macros.pl" "$d/res"
  $AAPT2 compile --dir "$d/res" -o "$W/flat/$n.zip"
  overlays+=(-R "$W/flat/$n.zip")
done
$AAPT2 compile --dir "$BASE/src/main/res" -o "$W/flat/app.zip"

# 4. link: the app's resources last so they override library ones.
#    R_MODE=extra-packages: full R for every AAR package via aapt2 --extra-packages (simple, ~230 MB of R.java)
#    R_MODE=r-txt (default): full R for the app + EXTRA_PKGS only; each AAR package gets the symbols of its R.txt
if [ "${R_MODE:-r-txt}" = extra-packages ]; then
  xp=$(printf '%s\n' "${pkgs[@]}" $(echo "$EXTRA_PKGS" | tr ':' ' ') | sort -u | paste -sd: -)
else
  xp=$EXTRA_PKGS
fi
$AAPT2 link -I "$FW" -I "$STUB" --manifest "$BASE/src/main/AndroidManifest.xml" \
  "${overlays[@]}" -R "$W/flat/app.zip" --auto-add-overlay \
  --min-sdk-version 24 --target-sdk-version 34 \
  --java "$GEN" ${xp:+--extra-packages "$xp"} --output-text-symbols "$W/R.txt" \
  -o "$T/app.ap_"
if [ "${R_MODE:-r-txt}" != extra-packages ]; then
  specs=(); for d in $(ls -d "$T"/aar/*/ | sort); do
    p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ -s "$d/R.txt" ] && specs+=("$p=$d/R.txt")
  done
  perl "$BASE/src/build/lib-r.pl" "$W/R.txt" "$GEN" "${specs[@]}"
fi
echo "android-res: $(ls "$T"/aar | wc -l) AARs, $(( ${#overlays[@]} / 2 )) with resources, $(find "$GEN" -name R.java | wc -l) R classes ($(du -sh "$GEN" | cut -f1)) -> $T/app.ap_"
