set -e
npm ci
mvn -q dependency:copy-dependencies -DincludeTypes=aar
C=node_modules/@capacitor/android/capacitor/src/main
T=target
P=com.getcapacitor.android
mkdir -p $T/r
for a in $T/dependency/*.aar; do
d=${a%.aar}
unzip -qo $a -d $d
unzip -qo $d/classes.jar -d $T/classes
[ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o $T/c.zip
aapt2 compile --dir src/main/res -o $T/m.zip
awk '/class/{t=$5}/ int /{sub(";","",$6);n=$4;if(t=="style")gsub("_",".",n);print "com.melmevik.app:"t"/"n" = "$6}' src/main/java/com/melmevik/app/R.java >$T/ids
aapt2 link -o $T/app.apk -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets --java $T/r --extra-packages $P --stable-ids $T/ids $T/dependency/*.zip $T/c.zip $T/m.zip
mkdir -p $T/src
cp -r $T/r/. $C/java/. src/main/java/. $T/src
mvn ${@:-test}
