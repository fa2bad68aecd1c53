#!/bin/bash
set -e
cd "$(dirname "$0")"
t=target/pack
mkdir -p $t/res/values $t/res/raw
unzip -o -q -d target "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
[ -d $t/package ] || (cd $t && npm pack -q @expo/vector-icons@14.0.4 && tar xzf expo-vector-icons-14.0.4.tgz)
for f in $t/package/build/vendor/react-native-vector-icons/Fonts/*.ttf; do
    b=$(basename $f .ttf)
    cp $f $t/res/raw/node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_${b,,}.ttf
done
awk 'BEGIN { print "<resources>" }
    / class / { type = $5 }
    / = / { name = $4; if (type == "style") gsub("_", ".", name); printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, name, $6 }
    END { print "</resources>" }' src/main/java/com/syvomex/app/R.java > $t/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S $t/res --auto-add-overlay \
    -I $(dpkg -L android-framework-res | grep 'apk$') -F target/app.ap_
