-- Bundled quiz content database, packaged as the asset ppdb.db.
-- Build: sqlite3 target/assets/ppdb.db < src/main/db/ppdb.sql
-- All texts are made-up placeholders that name what they are (test, row, column), so a test can
-- tell which row or column a screen showed.
-- Helper data lives in TEMP tables, which are not stored in the file.

BEGIN;

DROP TABLE IF EXISTS android_metadata;
DROP TABLE IF EXISTS dbver;
DROP TABLE IF EXISTS testlist;
DROP TABLE IF EXISTS newtable;
DROP TABLE IF EXISTS anstable;
DROP TABLE IF EXISTS relans;

CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');

-- PpDatabaseHelper keeps the stored copy only when column 0 of the first row reads "29".
CREATE TABLE dbver (ver TEXT);
INSERT INTO dbver VALUES ('29');

-- ---------------------------------------------------------------------------------------------
-- Per test: number of questions (q) and of result rows (a). Test 4 must own anstable ids 31..38
-- (AnswScreen reads those ids whatever col 3 says), so tests 1-3 take exactly ids 1..30.
-- Limits: test 1 a <= 9, test 2 a <= 5 (trait order), test 3 a <= 16, test 9 a <= 10 (two cards
-- per row), all others a <= 21 (22-row colour table incl. the header card); test 6 uses row 1.
CREATE TEMP TABLE t (t INTEGER PRIMARY KEY, title TEXT, q INTEGER, a INTEGER);
INSERT INTO t VALUES
 (1, 'Personality Type', 20, 9),
 (2, 'Big Five Traits', 20, 5),
 (3, 'Sixteen Traits', 163, 16),
 (4, 'Career Interests', 48, 8),
 (5, 'Eating Style', 36, 3),
 (6, 'Multiple Intelligences', 102, 1),
 (7, 'Motivation', 10, 3),
 (8, 'Money Type', 20, 3),
 (9, 'Brain Orientation', 20, 3),
 (10, 'Drivers', 25, 3),
 (11, 'Drinking Habits', 27, 3);

CREATE TEMP TABLE n (i INTEGER PRIMARY KEY);
WITH RECURSIVE c(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM c WHERE i < 200)
INSERT INTO n SELECT i FROM c;

-- One row per question: global id, test, number k within the test, weight for testlist col 4.
-- Weights (read by QuizRadioListener): test 2 and 5 and 10 mix 1 / -1, test 3 mixes 1 / -1 / 0,
-- tests 4 and 6 only 1 (-1 would lock option 2), test 11 = score of option 2 for the first 23
-- questions (1 each, so the top score is 23 + 2*4*4 = 55 = 5/5) and unused (0) after that.
-- Tests 1, 7, 8, 9 do not read weights; they get 0s.
CREATE TEMP TABLE qq AS
SELECT (SELECT coalesce(sum(q), 0) FROM t t2 WHERE t2.t < t.t) + n.i AS id, t.t AS t, n.i AS k,
  CASE
    WHEN t.t = 2 THEN iif(n.i % 4 = 0, -1, 1)
    WHEN t.t = 3 THEN iif(n.i % 3 = 0, -1, iif(n.i % 10 = 5, 0, 1))
    WHEN t.t IN (4, 6) THEN 1
    WHEN t.t = 5 THEN iif(n.i % 3 = 0, -1, 1)
    WHEN t.t = 10 THEN iif(n.i % 5 = 0, -1, 1)
    WHEN t.t = 11 THEN iif(n.i <= 23, 1, 0)
    ELSE 0 END AS w
FROM t JOIN n ON n.i <= t.q;

-- Columns: 0 id, 1 question text, 2..6 option texts (only tests 1, 7, 8, 9 and 11 read them).
CREATE TABLE newtable (id INTEGER PRIMARY KEY, question TEXT, opt1 TEXT, opt2 TEXT, opt3 TEXT,
  opt4 TEXT, opt5 TEXT);
INSERT INTO newtable
SELECT id, 'Statement ' || k || ' of test ' || t,
  CASE
    -- Test 1: option 1 stores 0 (I, S, T, J), option 2 stores 1 (E, N, F, P), five per letter.
    WHEN t = 1 THEN 'Option 1 (' || substr('ISTJ', (k - 1) / 5 + 1, 1) || ') of statement ' || k
    WHEN t IN (7, 8, 9) THEN 'Option 1 of statement ' || k
    -- Test 11: JSON array, 2 options for the first 23 questions, 5 from question 24 on.
    WHEN t = 11 AND k <= 23 THEN json_array('Option 1 of statement ' || k, 'Option 2 of statement ' || k)
    WHEN t = 11 THEN json_array('Option 1 of statement ' || k, 'Option 2 of statement ' || k,
      'Option 3 of statement ' || k, 'Option 4 of statement ' || k, 'Option 5 of statement ' || k)
  END,
  CASE
    WHEN t = 1 THEN 'Option 2 (' || substr('ENFP', (k - 1) / 5 + 1, 1) || ') of statement ' || k
    WHEN t IN (7, 8, 9) THEN 'Option 2 of statement ' || k
  END,
  iif(t IN (7, 8), 'Option 3 of statement ' || k, NULL),
  iif(t = 8, 'Option 4 of statement ' || k, NULL),
  iif(t = 8, 'Option 5 of statement ' || k, NULL)
FROM qq ORDER BY id;

-- ---------------------------------------------------------------------------------------------
-- Result texts. anstable = (id, optans1 .. optans16); SELECT * readers take col k = optans k.
-- Each filled cell reads "<column meaning>, <row meaning> text for test T row R (id I)", e.g.
-- "Result INTJ, Profile text for test 1 row 3 (id 3)" or "Extroversion text for test 2 row 1 (id 10)".
CREATE TEMP TABLE ar AS
SELECT (SELECT coalesce(sum(a), 0) FROM t t2 WHERE t2.t < t.t) + n.i AS id, t.t AS t, n.i AS r
FROM t JOIN n ON n.i <= t.a;

-- Column meanings: (test, column number, meaning). NULL meaning = column used, row names it.
CREATE TEMP TABLE cm (t INTEGER, c INTEGER, m TEXT);
INSERT INTO cm VALUES
 (2, 1, NULL), (3, 1, NULL),
 (4, 2, 'Top code R'), (4, 3, 'Top code I'), (4, 4, 'Top code A'), (4, 5, 'Top code S'),
 (4, 6, 'Top code E'), (4, 7, 'Top code C'),
 (5, 2, 'Careful'), (5, 3, 'Professional Dieter'), (5, 4, 'Mindless'), (5, 5, 'Plate Cleaner'),
 (5, 6, 'Refuse-Not'), (5, 7, 'Emotional'), (5, 8, 'Intuitive'),
 (6, 2, 'Linguistic'), (6, 3, 'Logical'), (6, 4, 'Musical'), (6, 5, 'Bodily'), (6, 6, 'Spatial'),
 (6, 7, 'Naturalist'), (6, 8, 'Intrapersonal'), (6, 9, 'Interpersonal'), (6, 10, 'Existential'),
 (7, 2, 'Achievement'), (7, 3, 'Affiliation'), (7, 4, 'Power'),
 (8, 2, 'Hoarder'), (8, 3, 'Spender'), (8, 4, 'Money Monk'), (8, 5, 'Avoider'), (8, 6, 'Amasser'),
 (9, 2, 'Brain part 1'), (9, 3, 'Brain part 2'),
 (10, 2, 'Be Perfect'), (10, 3, 'Please Others'), (10, 4, 'Hurry Up'), (10, 5, 'Be Strong'),
 (10, 6, 'Try Hard'),
 (11, 2, 'No dependence'), (11, 3, 'Early dependence'), (11, 4, 'Intermediate dependence'),
 (11, 5, 'Severe dependence');
-- Test 1: optans<k> = type k in the order AnswScreen builds (trcode).
INSERT INTO cm SELECT 1, i, 'Result ' || substr('ISTJISFJINFJINTJISTPISFPINFPINTPESTPESFPENFPENTPESTJESFJENFJENTJ', 4 * i - 3, 4)
FROM n WHERE i <= 16;

-- Row meanings: (test, row number within the test, meaning).
CREATE TEMP TABLE rm (t INTEGER, r INTEGER, m TEXT);
INSERT INTO rm VALUES
 (1, 1, 'Summary (not shown)'), (1, 2, 'Overview'), (1, 3, 'Profile'), (1, 4, 'Famous'),
 (1, 5, 'Career'), (1, 6, 'Dominant'), (1, 7, 'Auxiliary'), (1, 8, 'Tertiary'), (1, 9, 'Inferior'),
 (2, 1, 'Extroversion'), (2, 2, 'Agreeableness'), (2, 3, 'Conscientiousness'), (2, 4, 'Neuroticism'),
 (2, 5, 'Intellect'),
 (3, 1, 'Warmth'), (3, 2, 'Reasoning'), (3, 3, 'Emotional stability'), (3, 4, 'Dominance'),
 (3, 5, 'Liveliness'), (3, 6, 'Rule-consciousness'), (3, 7, 'Social boldness'), (3, 8, 'Sensitivity'),
 (3, 9, 'Vigilance'), (3, 10, 'Abstractedness'), (3, 11, 'Privateness'), (3, 12, 'Apprehension'),
 (3, 13, 'Openness to change'), (3, 14, 'Self-reliance'), (3, 15, 'Perfectionism'), (3, 16, 'Tension'),
 (4, 1, 'Intro'), (4, 2, 'Second code R'), (4, 3, 'Second code I'), (4, 4, 'Second code A'),
 (4, 5, 'Second code S'), (4, 6, 'Second code E'), (4, 7, 'Second code C'), (4, 8, 'Closing');

CREATE TABLE anstable (id INTEGER PRIMARY KEY, optans1 TEXT, optans2 TEXT, optans3 TEXT,
  optans4 TEXT, optans5 TEXT, optans6 TEXT, optans7 TEXT, optans8 TEXT, optans9 TEXT,
  optans10 TEXT, optans11 TEXT, optans12 TEXT, optans13 TEXT, optans14 TEXT, optans15 TEXT,
  optans16 TEXT);
CREATE TEMP TABLE cell AS
SELECT ar.id, cm.c, coalesce(cm.m || coalesce(', ' || rm.m, ''), rm.m) || ' text for test '
  || ar.t || ' row ' || ar.r || ' (id ' || ar.id || ')' AS x
FROM ar JOIN cm ON cm.t = ar.t LEFT JOIN rm ON rm.t = ar.t AND rm.r = ar.r;
INSERT INTO anstable
SELECT id, max(iif(c = 1, x, NULL)), max(iif(c = 2, x, NULL)), max(iif(c = 3, x, NULL)),
  max(iif(c = 4, x, NULL)), max(iif(c = 5, x, NULL)), max(iif(c = 6, x, NULL)),
  max(iif(c = 7, x, NULL)), max(iif(c = 8, x, NULL)), max(iif(c = 9, x, NULL)),
  max(iif(c = 10, x, NULL)), max(iif(c = 11, x, NULL)), max(iif(c = 12, x, NULL)),
  max(iif(c = 13, x, NULL)), max(iif(c = 14, x, NULL)), max(iif(c = 15, x, NULL)),
  max(iif(c = 16, x, NULL))
FROM cell GROUP BY id ORDER BY id;

-- ---------------------------------------------------------------------------------------------
-- testlist: row n-1 = test n. Cols: id, title, newtable ids "(..)", anstable ids "(..)",
-- JSON weights in ascending question-id order.
CREATE TABLE testlist (id INTEGER PRIMARY KEY, title TEXT, qids TEXT, aids TEXT, weights TEXT);
INSERT INTO testlist
SELECT t, title,
  '(' || (SELECT group_concat(id, ',') FROM (SELECT id FROM qq WHERE qq.t = t.t ORDER BY id)) || ')',
  '(' || (SELECT group_concat(id, ',') FROM (SELECT id FROM ar WHERE ar.t = t.t ORDER BY id)) || ')',
  '[' || (SELECT group_concat(w, ',') FROM (SELECT w FROM qq WHERE qq.t = t.t ORDER BY id)) || ']'
FROM t ORDER BY t;

-- ---------------------------------------------------------------------------------------------
-- relans (_id, Name, Text), ids as RelMatch builds its list:
--   1..4   type group of each partner: FJ, FP, TJ, TP
--   5..68  topic blocks of 16 (TALK, Sex and Intimacy, Finance, Conflict); in a block +0..3 E/I,
--          +4..7 S/N, +8..11 T/F, +12..15 J/P; pairs are (first type, second type) letters in the
--          order XX, XY, YX, YY except E/I, which RelMatch numbers EE, IE, EI, II
--   69..84 leaning by which letters differ
--   85..   one "AAAA-BBBB" row per unordered type pair (only these Names hold a type pair)
CREATE TABLE relans (_id INTEGER PRIMARY KEY, Name TEXT, Text TEXT);
INSERT INTO relans
SELECT i, 'Type group ' || substr('FJFPTJTP', 2 * i - 1, 2), 'Type group ' || substr('FJFPTJTP', 2 * i - 1, 2)
FROM n WHERE i <= 4;

WITH b AS (SELECT i - 1 AS v FROM n WHERE i <= 64),
s AS (SELECT v, v / 16 AS tp, (v % 16) / 4 AS sl, v % 4 AS k, substr('EISNTFJP', 2 * ((v % 16) / 4) + 1, 2) AS xy FROM b),
p AS (SELECT v, tp, xy, iif(sl = 0 AND k IN (1, 2), 3 - k, k) AS kk FROM s),
q AS (SELECT v, tp, xy, substr(xy, kk / 2 + 1, 1) AS f, substr(xy, kk % 2 + 1, 1) AS g FROM p),
r AS (SELECT v, CASE tp WHEN 0 THEN 'TALK' WHEN 1 THEN 'Sex and Intimacy' WHEN 2 THEN 'Finance'
  ELSE 'Conflict' END AS tn, substr(xy, 1, 1) || '/' || substr(xy, 2, 1) AS dim, f, g FROM q)
INSERT INTO relans
SELECT v + 5, tn || ' ' || dim || ' ' || f || g,
  tn || ': ' || dim || ' pair ' || f || g || iif(f = g, ' (both ' || f || ')', ' (first ' || f || ', second ' || g || ')')
FROM r ORDER BY v;

-- Differing letters as a mask: E/I 8, S/N 4, T/F 2, J/P 1.
WITH lm(id, m) AS (VALUES (69, 3), (70, 13), (71, 2), (72, 1), (73, 7), (74, 10), (75, 15), (76, 9),
  (77, 12), (78, 6), (79, 0), (80, 4), (81, 14), (82, 8), (83, 11), (84, 5)),
d AS (SELECT id, iif(m = 0, 'none', rtrim(iif(m & 8, 'E/I+', '') || iif(m & 4, 'S/N+', '')
  || iif(m & 2, 'T/F+', '') || iif(m & 1, 'J/P+', ''), '+')) AS x FROM lm)
INSERT INTO relans
SELECT id, 'Leaning ' || x, 'Leaning: ' || iif(x = 'none', 'no letter differs', x || ' differ') FROM d ORDER BY id;

WITH ty AS (SELECT a.l || b.l || c.l || d.l AS y
  FROM (SELECT 'E' AS l UNION ALL SELECT 'I') a, (SELECT 'S' AS l UNION ALL SELECT 'N') b,
       (SELECT 'T' AS l UNION ALL SELECT 'F') c, (SELECT 'J' AS l UNION ALL SELECT 'P') d)
INSERT INTO relans (Name, Text)
SELECT x.y || '-' || z.y, 'Analysis of ' || x.y || ' and ' || z.y
FROM ty x JOIN ty z ON x.y <= z.y ORDER BY x.y, z.y;

COMMIT;
