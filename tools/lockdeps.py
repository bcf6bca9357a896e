#!/usr/bin/env python3
"""Flatten the transitive closure of Android deps into a fully typed, non-transitive Maven list.

Why: Maven only follows <type> from POMs; many Google/KMP POMs list AAR deps without
<type>aar</type> (Maven then asks for a .jar that does not exist) and AndroidX POMs pin
siblings with ranges like [1.7.0,1.7.0] that Maven cannot reconcile.  This script asks
Maven (dependency:tree, collection only, no artifact download) for the graph, pins every
groupId:artifactId to the HIGHEST version seen (Gradle semantics), iterates to a fixpoint,
and prints <dependency> entries with the real type and a *:* exclusion.

usage: tools/lockdeps.py deps.txt > target/locked-deps.xml   (deps.txt: g:a:v per line)
Run by a developer when deps change; the output is pasted into pom.xml. CI never runs it.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
DEP_PLUGIN = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1"

def vkey(v):
    out = []
    for p in re.split(r"[.\-]", v):
        if p.isdigit(): out.append((2, int(p), ""))
        else:
            q = {"alpha": 0, "beta": 0.5, "rc": 0.8}.get(re.sub(r"\d+", "", p.lower()), 0.9)
            n = re.sub(r"\D", "", p)
            out.append((1, q, int(n) if n else 0))
    return out + [(1.5, 0, 0)]

def direct(path, pin=False):
    # "g:a:v" is a direct dep; "=g:a:v" only pins a transitive one (the mirror lacks the version asked for)
    res = []
    for line in open(path):
        line = line.split("#")[0].strip()
        if line and line.startswith("=") == pin: res.append(line.lstrip("=").split(":")[:3])
    return res

def pom(g, a, v, pins, deps):
    mgmt = "".join(
        f"<dependency><groupId>{k.split(':')[0]}</groupId><artifactId>{k.split(':')[1]}</artifactId>"
        f"<version>{ver}</version><type>{t}</type></dependency>"
        for k, ver in sorted(pins.items()) for t in ("jar", "aar"))
    ds = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{pins.get(g+':'+a, v)}</version><type>pom</type></dependency>"
                 for g, a, v in deps)
    return (f"<project><modelVersion>4.0.0</modelVersion><groupId>lock</groupId><artifactId>lock</artifactId>"
            f"<version>1</version><packaging>pom</packaging><dependencyManagement><dependencies>{mgmt}"
            f"</dependencies></dependencyManagement><dependencies>{ds}</dependencies></project>")

NODE = re.compile(r"([A-Za-z0-9_.\-]+):([A-Za-z0-9_.\-]+):(jar|aar|pom|bundle)(?::[A-Za-z0-9_.\-]+)?:([A-Za-z0-9_.\-\[\],()]+):(compile|runtime|provided|test|system)")
CONFLICT = re.compile(r"([A-Za-z0-9_.\-]+):([A-Za-z0-9_.\-]+):(?:jar|aar|pom):([\[(]?[A-Za-z0-9_.\-]+)")

# AndroidX atomic groups (Gradle aligns them through constraints in .module files, which
# Maven does not read): every artifact of a family gets the family's highest version.
FAMILIES = [r"androidx\.lifecycle:.*", r"androidx\.compose\.(ui|foundation|runtime|animation):.*",
            r"androidx\.navigation:.*", r"androidx\.room:.*", r"androidx\.sqlite:.*", r"androidx\.work:.*",
            r"androidx\.activity:.*", r"androidx\.fragment:.*", r"androidx\.savedstate:.*", r"androidx\.emoji2:.*",
            r"androidx\.core:core(-ktx)?", r"androidx\.collection:.*", r"androidx\.tracing:.*",
            r"org\.jetbrains\.kotlin:kotlin-stdlib.*", r"org\.jetbrains\.kotlinx:kotlinx-coroutines-.*"]

def family(k):
    for f in FAMILIES:
        if re.fullmatch(f, k): return f
    return None

def packaging(g, a, v):
    p = os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")
    txt = open(p, encoding="utf-8").read()
    m = re.search(r"<packaging>\s*([\w-]+)\s*</packaging>", txt)
    pk = m.group(1) if m else "jar"
    # KMP root publication: the real code lives in <a>-android / <a>-jvm
    if "published-with-gradle-metadata" in txt and re.search(rf"<artifactId>{re.escape(a)}-(android|jvm)</artifactId>", txt):
        return "pom"
    return {"bundle": "jar"}.get(pk, pk)

def main():
    deps = direct(sys.argv[1])
    pins = {f"{g}:{a}": v for g, a, v in direct(sys.argv[1], pin=True)}
    work = tempfile.mkdtemp(prefix="lockdeps")
    for it in range(30):
        open(os.path.join(work, "pom.xml"), "w").write(pom(None, None, None, pins, deps))
        out = os.path.join(work, "tree.txt")
        r = subprocess.run(["mvn", "-B", "-f", os.path.join(work, "pom.xml"), f"{DEP_PLUGIN}:tree",
                            "-Dverbose", f"-DoutputFile={out}"], capture_output=True, text=True)
        if r.returncode != 0:
            m = re.search(r"Could not resolve version conflict among \[(.*)\]", r.stdout)
            if not m:
                sys.stderr.write(r.stdout[-3000:]); sys.exit(1)
            best = {}
            for g, a, v in CONFLICT.findall(m.group(1)):
                v = v.strip("[(").split(",")[0]
                k = f"{g}:{a}"
                if k not in best or vkey(v) > vkey(best[k]): best[k] = v
            changed = False
            for k, v in best.items():
                if pins.get(k) != v and (k not in pins or vkey(v) > vkey(pins[k])):
                    pins[k] = v; changed = True
            sys.stderr.write(f"iteration {it}: range conflict, pinned {best}\n")
            if not changed: sys.stderr.write(r.stdout[-3000:]); sys.exit(1)
            continue
        missing = re.findall(r"The POM for (\S+) is (?:missing|invalid)", r.stdout)
        if missing:
            sys.exit("POMs missing from the repository (pick versions that exist): " + ", ".join(sorted(set(missing))))
        seen = {}
        for line in open(out):
            for g, a, t, v, s in NODE.findall(line)[:1]:
                if s in ("test", "provided", "system"): continue
                vs = seen.setdefault(f"{g}:{a}", set())
                vs.add(v.strip("[(").split(",")[0])
                # the graph asked for these too: dependencyManagement must not pin below them
                for m in re.finditer(r"(?:version managed from|omitted for conflict with) [[(]?([A-Za-z0-9_.\-]+)", line):
                    vs.add(m.group(1))
        changed = False
        fam = {}
        for k, vs in seen.items():
            f = family(k)
            if f:
                fam[f] = max([fam.get(f, "0")] + list(vs), key=vkey)
        for k, vs in seen.items():
            hi = max(vs, key=vkey)
            if family(k): hi = fam[family(k)]
            if pins.get(k) != hi and (k not in pins or vkey(hi) > vkey(pins[k])):
                pins[k] = hi; changed = True
        sys.stderr.write(f"iteration {it}: {len(seen)} artifacts, changed={changed}\n")
        if not changed: break
    lines = []
    for k in sorted(seen):
        g, a = k.split(":"); v = pins[k]
        t = packaging(g, a, v)
        if t == "pom": continue
        # Compose Multiplatform roots (coil3 asks for them): on Android their code is the androidx artifacts
        if re.match(r"org\.jetbrains\.(compose|androidx|skiko)", g): continue
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                     + ('<type>aar</type>' if t == "aar" else '') + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    print("\n".join(lines))
    sys.stderr.write(f"{len(lines)} artifacts locked\n")

if __name__ == "__main__":
    main()
