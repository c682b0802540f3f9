#!/usr/bin/env bash
# Link app res + every AAR's res with Debian's aapt (v1) against framework-res.apk (API 29).
# Outputs: $B/aapt/resources.ap_ (+ AndroidManifest.xml, assets/) for Robolectric binary mode,
#          $B/generated-sources/r/**/R.java for every library package (the app's own R is checked in).
set -euo pipefail
B=${1:-target}
FRAMEWORK=${2:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=ir.jaltario.app
OUT=$B/aapt
GEN=$B/generated-sources/r
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/libres" "$OUT/assets" "$GEN"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }

# unzip each AAR into its own folder (maven-dependency-plugin has no 'aar' unarchiver)
rm -rf "$B/aars"
while IFS= read -r aar; do
  rel=${aar#$B/aar-files/}; d="$B/aars/${rel%.aar}"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d" classes.jar 'libs/*' 'res/*' R.txt AndroidManifest.xml 'assets/*' 2>/dev/null || [ $? -eq 11 ]
done < <(find "$B/aar-files" -name '*.aar' | sort)

SARGS=(-S src/main/res)
PKGS=()
# every unpacked AAR (main and test scope), in a stable order
while IFS= read -r man; do
  d=$(dirname "$man")
  pkg=$(grep -o 'package="[^"]*"' "$man" | head -1 | cut -d'"' -f2)
  # a library needs an R class only if it declares resources (non-empty R.txt)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    n=$(echo "${d#$B/aars/}" | tr '/' '_')
    cp -r "$d/res" "$OUT/libres/$n"
    SARGS+=(-S "$OUT/libres/$n")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$OUT/assets/"
done < <(find "$B/aars" -name AndroidManifest.xml | sort)
[ -d src/main/assets ] && cp -r src/main/assets/. "$OUT/assets/"

# API 29's framework-res.apk does not know attributes added later (android:lStar is API 31):
# drop those attribute declarations/usages from the copied library res.
bash "$(dirname "$0")/filter-res.sh" "$OUT/libres"

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
cp src/main/AndroidManifest.xml "$OUT/AndroidManifest.xml"
# android:dataExtractionRules is API 31, unknown to API 29's framework-res.apk: the linked copy goes without it
sed -i -E 's# android:dataExtractionRules="[^"]*"##' "$OUT/AndroidManifest.xml"
aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${SARGS[@]}" -A "$OUT/assets" \
  --extra-packages "$EXTRA" \
  -m -J "$GEN" -F "$OUT/resources.ap_" > "$OUT/aapt.log" 2>&1 || { cat "$OUT/aapt.log" >&2; exit 1; }

# the app's R is checked in (src/main/java/toy/app/R.java); keep aapt's for comparison only
APP_R="$GEN/${APP_PKG//.//}/R.java"
mv "$APP_R" "$OUT/R.generated.java"
# androidx.navigation.common's R is checked in too (src/main/java/androidx/navigation/common/R.java)
mv "$GEN/androidx/navigation/common/R.java" "$OUT/R.navigation-common.generated.java"

# every id in the checked-in R must be what aapt assigned (public.xml pins them); fail loudly otherwise
ids() { awk '/class [A-Za-z_]+ *\{/ { match($0, /class [A-Za-z_]+/); c = substr($0, RSTART+6, RLENGTH-6) }
             /static final int [A-Za-z0-9_]+ *= *0x/ { gsub(/[ ;}]/, ""); sub(/.*int/, ""); print c "." $0 }' "$1" | sort; }
CHECKED_IN="src/main/java/${APP_PKG//.//}/R.java"
MISSING=$(comm -23 <(ids "$CHECKED_IN") <(ids "$OUT/R.generated.java"))
if [ -n "$MISSING" ]; then echo "checked-in R.java ids not matching the resource table (fix res/values/public.xml):" >&2; echo "$MISSING" >&2; exit 1; fi
