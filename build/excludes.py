#!/usr/bin/env python3
"""Recomputes the pom's exclude list: compiles src/main/java with stubs/ and R, puts every
file with an error on the list, and repeats until the rest compiles.
Usage: python3 build/excludes.py [--write]   (run `mvn -q generate-sources` first)"""
import os, re, subprocess, sys, tempfile

root = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
write = '--write' in sys.argv
target = os.path.join(root, 'target')
cpfile = os.path.join(target, 'cp.txt')
if not os.path.exists(cpfile) or os.path.getmtime(cpfile) < os.path.getmtime(os.path.join(root, 'pom.xml')):
    subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpfile], cwd=root, check=True)
cp = open(cpfile).read().strip() + ':' + os.path.join(target, 'classes')


def java_files(d):
    out = []
    for b, _, fs in os.walk(d):
        out += [os.path.join(b, f) for f in fs if f.endswith('.java')]
    return sorted(out)


src = java_files(os.path.join(root, 'src/main/java'))
always = java_files(os.path.join(root, 'stubs')) + java_files(os.path.join(target, 'generated-sources/r'))
excluded = set()
out = tempfile.mkdtemp()
args = os.path.join(out, 'sources.txt')
while True:
    with open(args, 'w') as fh:
        fh.write('\n'.join(f for f in src + always if f not in excluded))
    r = subprocess.run(['javac', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-d', os.path.join(out, 'c'),
                        '-cp', cp, '-encoding', 'UTF-8', '@' + args], capture_output=True, text=True)
    bad = set(re.findall(r'^(/[^:]+\.java):\d+: error', r.stderr, re.M))
    if not bad:
        break
    outside = sorted(b for b in bad if b not in src)
    if outside:
        sys.exit('errors outside src/main/java (stubs/ must compile):\n' + r.stderr[:20000])
    excluded |= bad
rel = sorted(os.path.relpath(f, os.path.join(root, 'src/main/java')) for f in excluded)
print('\n'.join(rel))
print(len(rel), 'of', len(src), 'files excluded', file=sys.stderr)
if write:
    pom_path = os.path.join(root, 'pom.xml')
    pom = open(pom_path).read()
    a = pom.index('<excludes>') + len('<excludes>')
    b = pom.index('</excludes>')
    body = ''.join('\n                        <exclude>%s</exclude>' % f for f in rel) + '\n                    '
    open(pom_path, 'w').write(pom[:a] + body + pom[b:])
