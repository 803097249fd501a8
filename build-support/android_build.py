#!/usr/bin/env python3
"""The Android part of the Maven build, run by exec-maven-plugin before compiling.

Usage: android_build.py BASEDIR TARGETDIR

1. Unpacks the AARs that maven-dependency-plugin copied into TARGET/aar/{main,test}: their classes go
   to TARGET/classes (test AARs to TARGET/test-classes), their res/ folders to TARGET/android/res.
2. Compiles the libraries' resources and src/main/res with Debian's aapt2 against the framework of
   android-framework-res, and links them into one resource APK with R classes for com.lorvoria and for
   every library package. Three library details that aapt2 2.19 with the API 29 framework can't read
   are rewritten on the unpacked copies: folders qualified -v31 and higher are dropped, material's
   <macro> values replace their @macro references, and androidx.core's android:lStar attribute becomes
   a local android_lStar one.
3. Stages the sources to compile: src/main/java, plus the generated R classes.
4. Writes com/android/tools/test_config.properties, through which Robolectric finds the manifest
   and the resource APK.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.lorvoria"


def unpack(aar, out):
    """Unpacks an AAR once; returns the folder and the package its manifest names."""
    stamp = os.path.join(out, ".stamp")
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        open(stamp, "w").close()
    manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', manifest).group(1)


def extract_classes(folder, classes):
    jars = [os.path.join(folder, "classes.jar")]
    libs = os.path.join(folder, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith("/") or name.upper().startswith("META-INF/MANIFEST"):
                    continue
                z.extract(name, classes)


def api_level_too_high(folder_name):
    m = re.search(r"-v(\d+)(?:-|$)", folder_name)
    return m is not None and int(m.group(1)) >= 31


MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
LSTAR = '<attr name="android:lStar"/>'


def copy_library_res(src, dst):
    """Copies a library's res/ folder with the three rewrites aapt2 2.19 needs."""
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    files = []
    for folder in sorted(os.listdir(src)):
        if api_level_too_high(folder):
            continue
        for name in sorted(os.listdir(os.path.join(src, folder))):
            files.append((folder, name))
            if folder.startswith("values") and name.endswith(".xml"):
                text = open(os.path.join(src, folder, name), encoding="utf-8").read()
                macros.update(MACRO.findall(text))
    for folder, name in files:
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        source = os.path.join(src, folder, name)
        target = os.path.join(dst, folder, name)
        if not name.endswith(".xml"):
            shutil.copyfile(source, target)
            continue
        text = open(source, encoding="utf-8").read()
        text = MACRO.sub("", text)
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
        text = text.replace(LSTAR, '<attr format="float" name="android_lStar"/>')
        open(target, "w", encoding="utf-8").write(text)


def aapt2(*args):
    subprocess.run(["aapt2", *args], check=True)


def compile_res(res, out):
    if os.path.exists(out):
        os.remove(out)
    aapt2("compile", "--dir", res, "-o", out)


def stage_sources(base, staged, r_dir):
    shutil.rmtree(staged, ignore_errors=True)
    shutil.copytree(os.path.join(base, "src", "main", "java"), staged)
    shutil.copytree(r_dir, staged, dirs_exist_ok=True)


def main():
    base, target = sys.argv[1], sys.argv[2]
    android = os.path.join(target, "android")
    packages = []
    compiled = []
    os.makedirs(os.path.join(android, "compiled"), exist_ok=True)
    for scope, classes in (("main", "classes"), ("test", "test-classes")):
        aars = os.path.join(target, "aar", scope)
        if not os.path.isdir(aars):
            continue
        for aar in sorted(os.listdir(aars)):
            if not aar.endswith(".aar"):
                continue
            name = aar[:-4]
            folder = os.path.join(android, "aar", name)
            package = unpack(os.path.join(aars, aar), folder)
            extract_classes(folder, os.path.join(target, classes))
            res = os.path.join(folder, "res")
            if scope != "main" or not os.path.isdir(res) or not os.listdir(res):
                continue
            packages.append(package)
            flat = os.path.join(android, "compiled", name + ".zip")
            if not os.path.exists(flat) or os.path.getmtime(flat) < os.path.getmtime(os.path.join(folder, ".stamp")):
                copy_library_res(res, os.path.join(android, "res", name))
                compile_res(os.path.join(android, "res", name), flat)
            compiled.append(flat)
    # Material overrides the AppCompat resources it restyles, so it is laid over the others.
    compiled.sort(key=lambda f: os.path.basename(f) == "material.zip")
    app_flat = os.path.join(android, "compiled", "app.zip")
    compile_res(os.path.join(base, "src", "main", "res"), app_flat)
    r_dir = os.path.join(android, "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    apk = os.path.join(android, "resources.apk")
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    link = ["link", "-o", apk, "-I", FRAMEWORK, "--manifest", manifest, "--java", r_dir,
            "--auto-add-overlay", "--extra-packages", ":".join(p for p in packages if p != APP_PACKAGE)]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        link += ["-A", assets]
    for flat in compiled + [app_flat]:
        link += ["-R", flat]
    aapt2(*link)
    stage_sources(base, os.path.join(target, "generated-sources", "app"), r_dir)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as out:
        out.write("android_merged_manifest=%s\n" % os.path.abspath(manifest))
        out.write("android_resource_apk=%s\n" % os.path.abspath(apk))
        out.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
