#!/bin/sh
# Unpacks the AARs and the apklib that copy-dependencies put in target/aar, puts their classes on
# the class path (target/classes) and has Debian's aapt make R and target/resources.ap_.
set -e
cd target/aar
res=""
for f in *.aar *.apklib; do
    d="${f%.*}"
    rm -rf "$d" && mkdir "$d" && unzip -q -o "$f" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d ../classes -x 'META-INF/*'; fi
    if [ -d "$d/res" ]; then
        # Debian's aapt reads only the older form of id items.
        find "$d/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res="$res -S target/aar/$d/res"
    fi
done
cd ../..
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_ \
    --extra-packages androidx.core:androidx.fragment:androidx.lifecycle.viewmodel:androidx.savedstate:androidx.lifecycle.runtime:com.handmark.pulltorefresh.library
