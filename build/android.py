#!/usr/bin/env python3
"""The Android part of the Maven build (run by antrun in generate-sources).

- unpacks every AAR dependency: its classes onto target/classes (test-only AARs onto
  target/test-classes), since Maven puts no AAR on a class path;
- compiles the AARs' and the app's resources with Debian's aapt2 and links them against the
  framework-res.apk given as the first argument, pinning the numeric ids of build/stable-ids.txt;
- writes R.java for the app and, for each library package, an R with that library's symbols;
- writes Robolectric's test_config.properties (manifest, resource apk, package).
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = sys.argv[1]
APP_PACKAGE = "com.bralarix.cn"
T = "target"
A = os.path.join(T, "android")
FLAT = os.path.join(A, "flat")
AAR = os.path.join(A, "aar")
GEN = os.path.join(T, "generated-sources", "r")


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(" ".join(cmd) + "\n" + r.stdout + r.stderr)
        sys.exit(1)


def aar_list(name):
    with open(os.path.join(A, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def unpack_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith("/") or n.endswith("module-info.class") or n.startswith("META-INF/versions/"):
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(z.read(n))


def unpack_aar(path, classes_dest=None):
    name = os.path.basename(path)[:-4]
    d = os.path.join(AAR, name)
    if not os.path.isdir(d):
        with zipfile.ZipFile(path) as z:
            z.extractall(d)
    if classes_dest:
        libs = os.path.join(d, "libs")
        jars = [os.path.join(d, "classes.jar")]
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for j in jars:
            if os.path.isfile(j):
                unpack_classes(j, classes_dest)
    return name, d


def fresh(stamp, content, folder):
    """Empties folder when the list it was filled from has changed; returns True if (re)filled."""
    old = open(stamp).read() if os.path.exists(stamp) else None
    if old == content:
        return False
    if os.path.isdir(folder):
        shutil.rmtree(folder)
    os.makedirs(folder, exist_ok=True)
    return True


def main():
    os.makedirs(FLAT, exist_ok=True)
    main_aars = aar_list("aars-main.txt")
    test_aars = [p for p in aar_list("aars-test.txt") if p not in main_aars]

    classes = os.path.join(T, "classes")
    refill = fresh(os.path.join(A, "main.stamp"), "\n".join(main_aars), classes)
    libs = [unpack_aar(p, classes if refill else None) for p in main_aars]
    if refill:
        open(os.path.join(A, "main.stamp"), "w").write("\n".join(main_aars))

    test_classes = os.path.join(T, "test-classes")
    if fresh(os.path.join(A, "test.stamp"), "\n".join(test_aars), test_classes):
        for p in test_aars:
            unpack_aar(p, test_classes)
        open(os.path.join(A, "test.stamp"), "w").write("\n".join(test_aars))

    # resources
    lib_flats = []
    for name, d in libs:
        res = os.path.join(d, "res")
        if os.path.isdir(res) and os.listdir(res):
            out = os.path.join(FLAT, name + ".zip")
            if not os.path.exists(out):
                run("aapt2", "compile", "--dir", res, "-o", out)
            lib_flats.append(out)
    app_flat = os.path.join(FLAT, "app.zip")
    if os.path.exists(app_flat):
        os.remove(app_flat)
    run("aapt2", "compile", "--dir", "src/main/res", "-o", app_flat)
    # stand-ins' resources (stubs/res): linked like a library's, before the app's overlay
    stubs_flat = os.path.join(FLAT, "stubs.zip")
    if os.path.exists(stubs_flat):
        os.remove(stubs_flat)
    if os.path.isdir("stubs/res"):
        run("aapt2", "compile", "--dir", "stubs/res", "-o", stubs_flat)
        lib_flats.append(stubs_flat)

    if os.path.isdir(GEN):
        shutil.rmtree(GEN)
    os.makedirs(GEN)
    rtxt = os.path.join(A, "R.txt")
    cmd = ["aapt2", "link", "-o", os.path.join(A, "resources.ap_"), "-I", FRAMEWORK,
           "--manifest", "src/main/AndroidManifest.xml", "--java", GEN,
           "--output-text-symbols", rtxt, "--auto-add-overlay", "--no-version-vectors",
           "--stable-ids", "build/stable-ids.txt"]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    run(*(cmd + lib_flats + ["-R", app_flat]))

    # one R per library package, with that library's own symbols and the app's ids
    values = {}
    for line in open(rtxt):
        parts = line.rstrip("\n").split(" ", 3)
        values[(parts[1], parts[2])] = (parts[0], parts[3])
    done = {APP_PACKAGE}
    for name, d in libs:
        manifest = os.path.join(d, "AndroidManifest.xml")
        symbols = os.path.join(d, "R.txt")
        if not (os.path.exists(manifest) and os.path.exists(symbols)):
            continue
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if not m or m.group(1) in done:
            continue
        pkg = m.group(1)
        done.add(pkg)
        types = {}
        for line in open(symbols):
            parts = line.split(" ", 3)
            if len(parts) < 4 or (parts[1], parts[2]) not in values:
                continue
            kind, value = values[(parts[1], parts[2])]
            types.setdefault(parts[1], []).append(
                "    public static %s %s = %s;" % (kind, parts[2], value.replace("{", "new int[] {")))
        out = os.path.join(GEN, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % pkg)
            for t in sorted(types):
                f.write("  public static final class %s {\n%s\n  }\n" % (t, "\n".join(types[t])))
            f.write("}\n")

    cfg = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=src/main/AndroidManifest.xml\n"
                "android_resource_apk=%s/resources.ap_\n"
                "android_custom_package=%s\n" % (A, APP_PACKAGE))


main()
