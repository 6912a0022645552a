#!/usr/bin/env python3
"""Compile; add every first-commit file with an error to the exclusion list; repeat until the build passes.
usage: build/fixpoint.py EXCLUDES_FILE BUILD_DIR [--keep path ...]  (kept paths, files or folder prefixes, are never excluded: errors there are printed and the loop stops)"""
import re, subprocess, sys, os
excl, bdir = sys.argv[1], sys.argv[2]
keep = set(sys.argv[4:]) if len(sys.argv) > 3 and sys.argv[3] == '--keep' else set()
pat = re.compile(r'^\[ERROR\] (/\S+?\.(?:kt|java))(?::| )')
for it in range(40):
    cur = [l.strip() for l in open(excl) if l.strip()]
    r = subprocess.run(['mvn', '-q', '-B', '-o', 'compile', f'-Dbuild.dir={bdir}', f'-Dexcludes.file={excl}'],
                       cwd=os.path.dirname(os.path.dirname(os.path.abspath(__file__))), capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(f'{bdir}.log', 'w').write(out)
    if r.returncode == 0:
        print('BUILD OK after', it, 'rounds;', len(cur), 'excluded'); sys.exit(0)
    bad = set()
    for line in out.splitlines():
        m = pat.match(line)
        if m:
            p = m.group(1)
            if '/staged-src/' in p:
                bad.add(p.split('/staged-src/', 1)[1])
            else:
                print('error outside staged sources:', line[:300])
    hit = {b for b in bad if any(b.startswith(k) for k in keep)}
    if hit:
        print('errors in kept files:', sorted(hit)); sys.exit(2)
    new = sorted(bad - set(cur))
    if not new:
        print('no new files to exclude; see', f'{bdir}.log'); sys.exit(1)
    print(f'round {it}: +{len(new)} excluded', flush=True)
    with open(excl, 'w') as f:
        f.write('\n'.join(sorted(set(cur) | set(new))) + '\n')
