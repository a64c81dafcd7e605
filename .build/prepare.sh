#!/bin/bash
# Unpacks the AARs Maven copied into target/aars (classes into target/classes, test AARs into
# target/test-classes) and compiles src/main/res with aapt into R classes and target/resources.ap_.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/unpacked $T/generated-sources/r
ress=(); pkgs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "../../../$aar")
    if [ -d "$dir/res" ]; then
      # aapt v1 knows neither <id name=".."/> nor android:lStar
      find "$dir/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g; s#android:lStar#android_lStar#g' {} +
    fi
  fi
  if [ ! -f $T/classes/.aars-extracted ]; then
    [ -f "$dir/classes.jar" ] && (cd $T/classes && jar xf "../../$dir/classes.jar")
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && jar xf "../../$j"); done
  fi
  [ -d "$dir/res" ] && ress+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1); [ -n "$p" ] && pkgs+=("$p")
  fi
done
touch $T/classes/.aars-extracted
for aar in $T/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  d=$T/unpacked/test-$(basename "$aar" .aar)
  [ -d "$d" ] || { mkdir -p "$d" && (cd "$d" && jar xf "../../../$aar"); }
  [ -f $T/test-classes/.aars-extracted ] || (cd $T/test-classes && jar xf "../../$d/classes.jar")
done
mkdir -p $T/extra-res/values
printf '<resources><attr name="android_lStar" format="float"/></resources>\n' > $T/extra-res/values/lstar.xml
ress+=(-S $T/extra-res)
touch $T/test-classes/.aars-extracted
extra="app:app.res:app.download:app.downloader.ui:app.browser.core:app.ui.files:$(IFS=:; echo "${pkgs[*]}")"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml --custom-package video.downloader.app \
  -S src/main/res "${ress[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "${extra%:}"
