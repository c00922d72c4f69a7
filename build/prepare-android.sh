#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:
#   prepare-android.sh <project.basedir> <project.build.directory>
# 1. copies src/main/java and stubs/java to target/sources, less the files in build/pending-sources.txt
# 2. explodes every AAR that maven-dependency-plugin copied to target/aar/ and unzips its classes.jar
#    (+ libs/*.jar) into target/classes, so that every compiler and Surefire see it
# 3. copies each AAR's res/ to target/aar-res/<aar>/, dropping what aapt v1 (API 29) cannot compile
# 4. runs aapt: R.java for the app and every library package, and target/resources.ap_
set -euo pipefail; shopt -s nullglob
base=$1; target=$2
aars=$target/aar; x=$target/aar-x; libres=$target/aar-res
gen=$target/generated-sources/r; classes=$target/classes; sources=$target/sources
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

rm -rf "$sources" "$classes/com/obriza" "$classes/com/example"; mkdir -p "$sources"
grep -v '^[[:space:]]*\(#\|$\)' "$base/build/pending-sources.txt" | sed 's#^src/main/java/#/#' > "$target/pending.lst" || true
rsync -a --exclude-from="$target/pending.lst" "$base/src/main/java/" "$sources/"
if [ -d "$base/stubs/java" ]; then rsync -a "$base/stubs/java/" "$sources/"; fi

stamp=$target/aar-x/.done
if [ ! -f "$stamp" ] || [ "$(ls "$aars")" != "$(cat "$stamp")" ]; then
rm -rf "$x" "$libres"; mkdir -p "$x" "$libres" "$classes"
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); d=$x/$name
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
  done
  if [ -d "$d/res" ]; then
    mkdir -p "$libres/$name"
    for rd in "$d"/res/*/; do
      q=$(basename "$rd")
      # aapt v1 + API-29 framework-res: drop API 30+ qualified folders (values-v31, color-v31, ...)
      if [[ $q =~ -v(3[0-9]|[4-9][0-9])$ ]]; then continue; fi
      cp -r "$rd" "$libres/$name/$q"
    done
    # aapt v1 fixes, values XML only: drop android:lStar (API 31); <id name=x/> -> <item type="id">;
    # no format on redefined android: attrs; percent <dimen> -> <item type="dimen">
    find "$libres/$name" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i \
      -e '/<attr name="android:lStar"/d' \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
      -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen">\2</item>#g'
    # layouts may reference an id declared later (@id/x): aapt v1 needs @+id/x
    find "$libres/$name" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    grep -rl 'android:lStar' "$libres/$name" | xargs -r sed -i -e 's/ android:lStar="[^"]*"//g' || true
    # media's styles inherit from TextAppearance.Compat.Notification.Info, which core 1.9 no longer has
    grep -rl 'TextAppearance.Compat.Notification.Info.Media"/>' "$libres/$name" | xargs -r sed -i \
      -e 's#<style name="TextAppearance.Compat.Notification.Info.Media"/>#<style name="TextAppearance.Compat.Notification.Info.Media" parent=""/>#' || true
  fi
done
ls "$aars" > "$stamp"
fi

rm -rf "$gen"; mkdir -p "$gen"
resargs=(); pkgs=()
for d in "$x"/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -n1)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  if [ -d "$libres/$name" ]; then resargs+=(-S "$libres/$name"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
# com.example.arcweld was its own module: its code reads com.example.arcweld.R
extra=$extra:com.example.arcweld
# assets merged as Gradle does: the libraries' (e.g. threetenabp's TZDB.dat), then the app's over them
assets=$target/merged-assets; rm -rf "$assets"; mkdir -p "$assets"
for d in "$x"/*/assets/; do cp -r "$d". "$assets"/; done
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$assets"/; fi
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resargs[@]}" -A "$assets" \
  -I "$FRAMEWORK" \
  -J "$gen" --extra-packages "$extra" -0 filamat -0 ktx \
  -F "$target/resources.ap_"

# androidx.core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar, which vanished with the
# dropped <attr name="android:lStar"/>: alias it to the app-namespace ColorStateListItem_lStar index.
grep -rl 'int ColorStateListItem_lStar' "$gen" | xargs -r sed -i \
  's/^\([[:space:]]*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'
