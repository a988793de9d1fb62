#!/bin/sh
# Takes the AARs' classes.jar into lib/, has aapt make R.java and resources, then runs mvn.
set -e
cd "$(dirname "$0")"
mkdir -p lib target/generated-sources/r
if [ ! -f lib/monitor.jar ]; then
  (cd lib && npm pack -q react-native@0.57.8 && tar xzf react-native-0.57.8.tgz --strip-components=7 --wildcards '*.aar')
  for aar in com.facebook.fresco:fbcore:1.10.0 androidx.test:monitor:1.8.0; do
    mvn -q -B org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy -Dartifact=$aar:aar -DoutputDirectory=lib
  done
  for name in react-native fbcore monitor; do unzip -p lib/$name-*.aar classes.jar > lib/$name.jar; done
fi
aapt package -f -m -J target/generated-sources/r -F target/resources.ap_ -M src/main/AndroidManifest.xml \
  -S src/main/res -I /usr/share/android-framework-res/framework-res.apk
exec mvn -B "$@"
