#!/usr/bin/env python3
"""Recomputes left-out.txt: compiles every file of src/main/java (kotlinc, then javac, with the R classes and
the stand-ins of stubs/), drops each file that has an error and repeats until both compilers pass; each line keeps
the file's first error; then the tests, against what compiled. Run `mvn -B -q generate-sources` first (it explodes the AARs and links the resources).
usage: tools/left_out.py            (from the project root; rewrites left-out.txt, its src/test lines too, and keeps
                                     the pieces that hold another version)"""
import json, os, re, shutil, subprocess, sys, tempfile

KOTLIN = '2.4.21'
top = os.getcwd()
work = tempfile.mkdtemp(prefix='left-out-')


def mvn_classpath(pom_dir, scope):
    out = os.path.join(work, scope + '.cp')
    subprocess.run(['mvn', '-B', '-q', '-f', pom_dir, 'dependency:build-classpath', '-Dmdep.outputFile=' + out,
                    '-Dmdep.includeScope=' + scope], check=True, stdout=subprocess.DEVNULL)
    return open(out).read().strip()


kc_dir = os.path.join(work, 'kc')
os.makedirs(kc_dir)
open(os.path.join(kc_dir, 'pom.xml'), 'w').write(
    '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
    '<artifactId>kc</artifactId><version>1</version><dependencies>' + ''.join(
        f'<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>{a}</artifactId><version>{KOTLIN}</version>'
        '</dependency>' for a in ('kotlin-compiler-embeddable', 'kotlin-compose-compiler-plugin-embeddable'))
    + '</dependencies></project>')
kcp = mvn_classpath(kc_dir, 'runtime')
compose = next(p for p in kcp.split(':') if 'compose-compiler' in p)
rclasses = os.path.join(work, 'r')
rfiles = [os.path.join(d, f) for d, _, fs in os.walk('target/android-res/r') for f in fs if f.endswith('.java')]
subprocess.run(['javac', '-J-Xmx6g', '--release', '17', '-nowarn', '-d', rclasses] + rfiles, check=True)
cp = ':'.join([mvn_classpath(top, 'compile'), os.path.join(top, 'target/classes'), rclasses])
lombok = next(p for p in cp.split(':') if '/lombok/' in p)
extras = [d for d in ('stubs/fastble/src/main/java', 'stubs/sqlcipher/src/main/java', 'stubs/room-rxjava3/src/main/java',
              'stubs/firebase-auth/src/main/java', 'stubs/crystalrangeseekbar/src/main/java',
              'stubs/kodmap/src/main/java', 'stubs/florent37/src/main/java')
          if os.path.isdir(d)]
piece = re.compile(r'^src/main/java/\S+\.\d+\.(java|kt):')
kept = [l for l in open('left-out.txt') if l.startswith('src/test/') or piece.match(l)]
versions = {l.split(':')[0][len('src/main/java/'):] for l in kept if piece.match(l)}
base = [os.path.relpath(os.path.join(d, f), 'src/main/java') for d, _, fs in os.walk('src/main/java')
        for f in fs if f.endswith(('.java', '.kt'))]
base = [f for f in base if f not in versions]
src = os.path.join(work, 'src')
err = re.compile(r'^(?:e: )?(?:file://)?([^\s:]+\.(?:kt|java)):(\d+):(?:\d+:)? ?(?:error:)?\s*(.*)$')
excl, reasons = set(), {}


def layout():
    shutil.rmtree(src, ignore_errors=True)
    for f in base:
        if f not in excl:
            os.makedirs(os.path.join(src, os.path.dirname(f)), exist_ok=True)
            os.link(os.path.join('src/main/java', f), os.path.join(src, f))
    for extra in extras:
        shutil.copytree(extra, src, dirs_exist_ok=True)


def bad_files(out, ext):
    bad, lines = {}, out.splitlines()
    for i, line in enumerate(lines):
        m = err.match(line)
        if not m or not m.group(1).endswith(ext) or not ('error' in line or line.startswith('e:')):
            continue
        rel = os.path.relpath(os.path.join(work, m.group(1)), src)
        if rel.startswith('..') or rel.startswith('com/clj/'):
            continue
        msg = m.group(3)[:200]
        if msg.startswith('cannot find symbol'):
            sym = [l.strip() for l in lines[i + 1:i + 5] if l.strip().startswith('symbol:')]
            if sym:
                msg += ' (' + ' '.join(sym[0].split()[1:]) + ')'
        bad.setdefault(rel, msg)
    return bad


def drop(bad, out):
    if not bad:
        sys.exit(out[-3000:])
    excl.update(bad)
    reasons.update(bad)


while True:
    while True:
        layout()
        kout = os.path.join(work, 'kout')
        shutil.rmtree(kout, ignore_errors=True)
        r = subprocess.run(['java', '-Xmx10g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-d', kout,
                            '-cp', cp, '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-nowarn',
                            '-Xplugin=' + compose, src], capture_output=True, text=True, cwd=work)
        print('kotlinc', r.returncode, len(excl), flush=True)
        if r.returncode == 0:
            break
        drop(bad_files(r.stdout + r.stderr, '.kt'), r.stdout + r.stderr)
    javas = [os.path.join(d, f) for d, _, fs in os.walk(src) for f in fs if f.endswith('.java')]
    open(os.path.join(work, 'javas'), 'w').write('\n'.join(javas))
    r = subprocess.run(['javac', '-J-Xmx10g', '--release', '17', '-nowarn', '-Xmaxerrs', '200000',
                        '-XDshould-stop.ifError=FLOW', '-encoding', 'UTF-8', '-processorpath', lombok,
                        '-d', os.path.join(work, 'jout'), '-cp', cp + ':' + kout, '@' + os.path.join(work, 'javas')],
                       capture_output=True, text=True, cwd=work)
    print('javac', r.returncode, len(excl), flush=True)
    if r.returncode == 0:
        break
    drop(bad_files(r.stdout + r.stderr, '.java'), r.stdout + r.stderr)

# the tests: compiled against what compiled, each file with an error left out
tcp = ':'.join([mvn_classpath(top, 'test'), os.path.join(top, 'target/classes'), os.path.join(work, 'jout'), kout, rclasses])
tests = sorted(os.path.join(d, f) for t in ('src/test/java', 'stubs/src/main/java') for d, _, fs in os.walk(t)
               for f in fs if f.endswith('.java'))  # the tests run the stand-in server of stubs/ (pom.xml)
tbad = {}
src = work  # javac names the test files from the project root; bad_files reads them relative to src
while True:
    r = subprocess.run(['javac', '-J-Xmx4g', '--release', '17', '-nowarn', '-Xmaxerrs', '10000', '-encoding', 'UTF-8',
                        '-proc:none', '-d', os.path.join(work, 'tout'), '-cp', tcp] + [t for t in tests if t not in tbad],
                       capture_output=True, text=True)
    print('javac tests', r.returncode, len(tbad), flush=True)
    if r.returncode == 0:
        break
    bad = bad_files(r.stdout + r.stderr, '.java')
    if not bad:
        sys.exit((r.stdout + r.stderr)[-3000:])
    tbad.update(bad)

lines = [l for l in open('left-out.txt') if l.startswith('#')]
lines += [f'src/main/java/{f}: {reasons[f]}\n' for f in sorted(excl)]
lines += [l for l in kept if piece.match(l)] + [f'{t}: {tbad[t]}\n' for t in sorted(tbad)]
open('left-out.txt', 'w').write(''.join(lines))
shutil.rmtree(work)
print(len(excl), 'files left out')
