#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, phase generate-sources), from the project root.

1. Unpacks every AAR that target/aar-paths.txt names: its classes.jar and libs/*.jar into target/classes
   (kotlinc, javac and surefire all read that folder), its res/ into target/aar/<name>/res.
2. Makes the AARs' resources link with Debian's aapt (Android 10) against its framework-res.apk (API 29):
   see README.md, "Resources", for each rewrite.
3. Runs aapt over the app's res (first: it wins on duplicates) and the AARs' res: the app's R in
   target/generated-sources/r and target/resources.ap_, the resource package Robolectric loads.
   Each library package with resources gets an R whose nested classes extend the app's.
4. Stages src/main/java and stubs/ into target/staged-src for the compilers, without the files that
   build/left-out.txt names (first-commit files that do not compile yet).
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, "target")
CLASSES = os.path.join(TARGET, "classes")
AARDIR = os.path.join(TARGET, "aar")
RDIR = os.path.join(TARGET, "generated-sources", "r")
STAGED = os.path.join(TARGET, "staged-src")
APP_PACKAGE = "com.telvalin.drivingtestexpress"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(AARDIR, name)
    stamp = os.path.join(out, ".done")
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        if os.path.isdir(os.path.join(out, "res")):
            patch_res(os.path.join(out, "res"))
        open(stamp, "w").close()
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if member.endswith(".class") and not member.startswith("META-INF/"):
                        z.extract(member, CLASSES)
                    elif member.startswith("META-INF/") and member.endswith(".kotlin_module"):
                        z.extract(member, CLASSES)
    return out


MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)


def patch_res(res):
    """Rewrites an AAR's resources into forms that aapt v1 and API 29's framework-res accept."""
    for d in os.listdir(res):
        if re.search(r"-v3[0-9]", d):
            shutil.rmtree(os.path.join(res, d))
    files = []
    for dirpath, _, names in os.walk(res):
        files += [os.path.join(dirpath, n) for n in names if n.endswith(".xml")]
    texts = {f: open(f, encoding="utf-8").read() for f in files}
    macros = {}
    for f, t in texts.items():
        for m in MACRO.finditer(t):
            macros[m.group(1)] = m.group(2).strip()
    for _ in range(5):
        for k, v in macros.items():
            macros[k] = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), v)
    for f, t in texts.items():
        new = t
        if macros:
            new = MACRO.sub("", new)
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
        if os.path.basename(os.path.dirname(f)).startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
            new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != t:
            with open(f, "w", encoding="utf-8") as out:
                out.write(new)


def package_of(aar_dir):
    manifest = os.path.join(aar_dir, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def link(aar_dirs):
    extra = os.path.join(AARDIR, "_extra", "res", "values")
    os.makedirs(extra, exist_ok=True)
    with open(os.path.join(extra, "extra.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
                '    <attr name="android_lStar" format="float"/>\n</resources>\n')
    shutil.rmtree(RDIR, ignore_errors=True)
    os.makedirs(RDIR)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    if os.path.isdir("stubs/res"):
        cmd += ["-S", "stubs/res"]
    packages = []
    for d in aar_dirs:
        res = os.path.join(d, "res")
        if os.path.isdir(res) and os.listdir(res):
            cmd += ["-S", res]
            p = package_of(d)
            if p and p != APP_PACKAGE and p not in packages:
                packages.append(p)
    cmd += ["-S", os.path.dirname(extra)]
    if os.path.exists("stubs/r-packages.txt"):  # stand-ins' packages that name their own R
        packages += [p.strip() for p in open("stubs/r-packages.txt") if p.strip() and p.strip() not in packages]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["-I", FRAMEWORK, "-J", RDIR, "-F", os.path.join(TARGET, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit("aapt failed")
    app_r = os.path.join(RDIR, *APP_PACKAGE.split("."), "R.java")
    text = open(app_r, encoding="utf-8").read()
    text = text.replace("public static final class", "public static class")
    with open(app_r, "w", encoding="utf-8") as f:
        f.write(text)
    kinds = re.findall(r"public static class (\w+)", text)
    for p in packages:
        d = os.path.join(RDIR, *p.split("."))
        os.makedirs(d, exist_ok=True)
        body = "".join("    public static final class %s extends %s.R.%s {}\n" % (k, APP_PACKAGE, k) for k in kinds)
        with open(os.path.join(d, "R.java"), "w") as f:
            f.write("package %s;\n\n/** Made by build/prepare.py: the library's ids are the app's. */\n"
                    "public final class R {\n%s}\n" % (p, body))


def stage():
    left_out = set()
    if os.path.exists("build/left-out.txt"):
        for line in open("build/left-out.txt", encoding="utf-8"):
            line = line.split("#")[0].strip()
            if line:
                left_out.add(line)
    shutil.rmtree(STAGED, ignore_errors=True)
    for root in ("src/main/java", "stubs"):
        for dirpath, _, names in os.walk(root):
            for n in names:
                src = os.path.join(dirpath, n)
                if src in left_out or not n.endswith((".java", ".kt")):
                    continue
                dst = os.path.join(STAGED, os.path.relpath(src, root))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    paths = open(os.path.join(TARGET, "aar-paths.txt")).read().strip()
    aars = [p for p in paths.split(os.pathsep) if p.endswith(".aar")]
    dirs = [unpack(a) for a in aars]
    link(dirs)
    stage()


if __name__ == "__main__":
    main()
