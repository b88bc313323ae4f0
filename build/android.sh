#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to $1/aars, rewrites the four aapt2-only forms in their
# resources, and links the app's res/ with every library's res/ by Debian's aapt (v1): the
# resource table goes to $1/app.ap_, each library's R class to $1/gen.
set -euo pipefail
out=$1
rm -rf "$out/aar" "$out/gen" "$out/r"
mkdir -p "$out/aar" "$out/gen" "$out/r"
res=()
pkgs=()
for f in "$out"/aars/*.aar; do
  d="$out/aar/$(basename "$f" .aar)"
  mkdir -p "$d"
  (cd "$d" && jar xf "$f")
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e '/<attr name="android:lStar" *\/>/d' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/gen" -F "$out/app.ap_"
# The app keeps its own R.java.
rm "$out/gen/com/ht/india_superfast_news/R.java"
# androidx.core reads ColorStateListItem_android_lStar, an attr that aapt v1 does not know:
# it gets the index of ColorStateListItem_lStar.
for r in $(grep -rl 'int ColorStateListItem_lStar' "$out/gen"); do
  sed -i -E 's/(public static int ColorStateListItem_lStar = ([0-9]+);)/\1 public static int ColorStateListItem_android_lStar = \2;/' "$r"
done
