/*
 * Holds a long run of int constants whose values lie between 0 and 73, followed by a large set of
 * int arrays of ids, and nothing else: no method reads or changes any of it. An index constant
 * selects the element at that zero-based position of whichever array it is paired with, so the two
 * halves are linked only by array order and length. The index constants are compile-time constants
 * that javac copies into each place that reads them. The arrays are created once, when the class
 * is initialized, and every reader then shares those same instances.
 */
package app.resources;

/**
 * Styleable attribute id arrays and the attribute indices within them.
 */
public abstract class ResourceIds {

    /**
     * Every RES_ constant is a zero-based position, so this 6 selects the seventh id of the array
     * it is applied to. STYLEABLE_5 holds six ids at positions 0 to 5, so 6 would be one past its
     * end and the read would throw ArrayIndexOutOfBoundsException; in STYLEABLE_7, with eight ids,
     * the same 6 returns 2130969687. Each constant is static final with a literal value, so javac
     * inlines it into callers, and editing a value here does not reach code compiled earlier until
     * that code is rebuilt.
     */
    public static final int RES_1 = 6;
    /**
     * 28 is the last valid position of STYLEABLE_1, whose 29 ids occupy positions 0 through 28; at
     * that position it yields 2130969922. In any array shorter than 29 ids the same value is an
     * out-of-bounds read. An index therefore has to be checked against the length of the array it
     * meets, not against the other index constants.
     */
    public static final int RES_2 = 28;
    public static final int RES_3 = 1;
    public static final int RES_4 = 3;
    public static final int RES_5 = 3;
    public static final int RES_6 = 3;
    public static final int RES_7 = 4;
    public static final int RES_8 = 12;
    /**
     * 66 fits only arrays with at least 67 ids: STYLEABLE_19 with 127, STYLEABLE_39 with 124,
     * STYLEABLE_40 with 115, STYLEABLE_42 with 123, STYLEABLE_67 with 76 and STYLEABLE_133 with
     * 74. Every other array in this class has 42 ids or fewer, so this value, and any index of 42
     * or more, is out of range for all of them.
     */
    public static final int RES_9 = 66;
    public static final int RES_10 = 7;
    public static final int RES_11 = 29;
    public static final int RES_12 = 4;
    public static final int RES_13 = 4;
    public static final int RES_14 = 4;
    public static final int RES_15 = 5;
    public static final int RES_16 = 13;
    public static final int RES_17 = 67;
    public static final int RES_18 = 8;
    public static final int RES_19 = 30;
    public static final int RES_20 = 5;
    public static final int RES_21 = 5;
    public static final int RES_22 = 5;
    public static final int RES_23 = 6;
    public static final int RES_24 = 14;
    public static final int RES_25 = 68;
    public static final int RES_26 = 9;
    public static final int RES_27 = 31;
    public static final int RES_28 = 7;
    public static final int RES_29 = 6;
    public static final int RES_30 = 6;
    public static final int RES_31 = 7;
    public static final int RES_32 = 15;
    public static final int RES_33 = 69;
    public static final int RES_34 = 10;
    public static final int RES_35 = 32;
    /**
     * Like many constants here this one is 0, and equal values are not aliases. Each name is its
     * own field, so editing one leaves every other name untouched, even where both pointed at the
     * same position before. Index 0 is in range for every array here except the two empty ones,
     * STYLEABLE_4 and STYLEABLE_14.
     */
    public static final int RES_36 = 0;
    public static final int RES_37 = 8;
    public static final int RES_38 = 7;
    public static final int RES_39 = 8;
    public static final int RES_40 = 16;
    public static final int RES_41 = 70;
    public static final int RES_42 = 11;
    public static final int RES_43 = 33;
    public static final int RES_44 = 1;
    public static final int RES_45 = 9;
    public static final int RES_46 = 0;
    public static final int RES_47 = 8;
    public static final int RES_48 = 9;
    public static final int RES_49 = 17;
    public static final int RES_50 = 71;
    public static final int RES_51 = 0;
    public static final int RES_52 = 12;
    public static final int RES_53 = 34;
    public static final int RES_54 = 2;
    public static final int RES_55 = 10;
    public static final int RES_56 = 1;
    public static final int RES_57 = 9;
    public static final int RES_58 = 10;
    public static final int RES_59 = 18;
    public static final int RES_60 = 72;
    public static final int RES_61 = 1;
    public static final int RES_62 = 13;
    public static final int RES_63 = 35;
    public static final int RES_64 = 2;
    public static final int RES_65 = 11;
    public static final int RES_66 = 19;
    /**
     * 73 is the largest value among all the index constants and needs an array of at least 74 ids;
     * only STYLEABLE_19, 39, 40, 42, 67 and 133 qualify. STYLEABLE_133 has exactly 74 ids, so 73
     * is its last position and selects 2130969764 there. In STYLEABLE_67 the same index selects
     * 2130969462, and in STYLEABLE_19 it selects 2130969383.
     */
    public static final int RES_67 = 73;
    public static final int RES_68 = 2;
    public static final int RES_69 = 14;
    public static final int RES_70 = 36;
    public static final int RES_71 = 0;
    public static final int RES_72 = 0;
    public static final int RES_73 = 12;
    public static final int RES_74 = 20;
    public static final int RES_75 = 3;
    public static final int RES_76 = 15;
    public static final int RES_77 = 37;
    public static final int RES_78 = 0;
    public static final int RES_79 = 1;
    public static final int RES_80 = 0;
    public static final int RES_81 = 1;
    public static final int RES_82 = 13;
    public static final int RES_83 = 21;
    public static final int RES_84 = 0;
    public static final int RES_85 = 4;
    public static final int RES_86 = 16;
    public static final int RES_87 = 39;
    public static final int RES_88 = 1;
    public static final int RES_89 = 2;
    public static final int RES_90 = 1;
    public static final int RES_91 = 2;
    public static final int RES_92 = 14;
    public static final int RES_93 = 22;
    public static final int RES_94 = 1;
    public static final int RES_95 = 5;
    public static final int RES_96 = 17;
    public static final int RES_97 = 40;
    public static final int RES_98 = 2;
    public static final int RES_99 = 3;
    public static final int RES_100 = 2;
    public static final int RES_101 = 3;
    public static final int RES_102 = 15;
    public static final int RES_103 = 23;
    public static final int RES_104 = 2;
    public static final int RES_105 = 6;
    public static final int RES_106 = 18;
    public static final int RES_107 = 41;
    public static final int RES_108 = 3;
    public static final int RES_109 = 4;
    public static final int RES_110 = 4;
    public static final int RES_111 = 16;
    public static final int RES_112 = 24;
    public static final int RES_113 = 7;
    public static final int RES_114 = 19;
    public static final int RES_115 = 4;
    public static final int RES_116 = 5;
    public static final int RES_117 = 5;
    public static final int RES_118 = 17;
    public static final int RES_119 = 25;
    public static final int RES_120 = 8;
    public static final int RES_121 = 20;
    public static final int RES_122 = 0;
    public static final int RES_123 = 6;
    public static final int RES_124 = 0;
    public static final int RES_125 = 6;
    public static final int RES_126 = 18;
    public static final int RES_127 = 26;
    public static final int RES_128 = 9;
    public static final int RES_129 = 21;
    public static final int RES_130 = 0;
    public static final int RES_131 = 1;
    public static final int RES_132 = 7;
    public static final int RES_133 = 1;
    public static final int RES_134 = 9;
    public static final int RES_135 = 19;
    public static final int RES_136 = 27;
    public static final int RES_137 = 10;
    public static final int RES_138 = 23;
    public static final int RES_139 = 1;
    public static final int RES_140 = 0;
    public static final int RES_141 = 8;
    public static final int RES_142 = 2;
    public static final int RES_143 = 10;
    public static final int RES_144 = 20;
    public static final int RES_145 = 28;
    public static final int RES_146 = 11;
    public static final int RES_147 = 2;
    public static final int RES_148 = 0;
    public static final int RES_149 = 1;
    public static final int RES_150 = 9;
    public static final int RES_151 = 3;
    public static final int RES_152 = 21;
    public static final int RES_153 = 29;
    public static final int RES_154 = 12;
    public static final int RES_155 = 1;
    public static final int RES_156 = 2;
    public static final int RES_157 = 4;
    public static final int RES_158 = 2;
    public static final int RES_159 = 22;
    public static final int RES_160 = 30;
    public static final int RES_161 = 13;
    public static final int RES_162 = 0;
    public static final int RES_163 = 2;
    public static final int RES_164 = 3;
    public static final int RES_165 = 0;
    public static final int RES_166 = 3;
    public static final int RES_167 = 23;
    public static final int RES_168 = 31;
    public static final int RES_169 = 14;
    public static final int RES_170 = 3;
    public static final int RES_171 = 1;
    public static final int RES_172 = 3;
    public static final int RES_173 = 4;
    public static final int RES_174 = 1;
    public static final int RES_175 = 4;
    public static final int RES_176 = 24;
    public static final int RES_177 = 32;
    public static final int RES_178 = 15;
    public static final int RES_179 = 4;
    public static final int RES_180 = 5;
    public static final int RES_181 = 2;
    public static final int RES_182 = 5;
    public static final int RES_183 = 25;
    public static final int RES_184 = 33;
    public static final int RES_185 = 16;
    public static final int RES_186 = 0;
    public static final int RES_187 = 0;
    public static final int RES_188 = 5;
    public static final int RES_189 = 6;
    public static final int RES_190 = 3;
    public static final int RES_191 = 6;
    public static final int RES_192 = 26;
    public static final int RES_193 = 34;
    public static final int RES_194 = 17;
    public static final int RES_195 = 1;
    public static final int RES_196 = 6;
    public static final int RES_197 = 4;
    public static final int RES_198 = 35;
    public static final int RES_199 = 18;
    public static final int RES_200 = 2;
    public static final int RES_201 = 7;
    public static final int RES_202 = 0;
    public static final int RES_203 = 5;
    public static final int RES_204 = 0;
    public static final int RES_205 = 36;
    public static final int RES_206 = 19;
    public static final int RES_207 = 0;
    public static final int RES_208 = 8;
    public static final int RES_209 = 1;
    public static final int RES_210 = 6;
    public static final int RES_211 = 1;
    public static final int RES_212 = 37;
    public static final int RES_213 = 20;
    public static final int RES_214 = 1;
    public static final int RES_215 = 0;
    public static final int RES_216 = 9;
    public static final int RES_217 = 2;
    public static final int RES_218 = 7;
    public static final int RES_219 = 0;
    public static final int RES_220 = 2;
    public static final int RES_221 = 38;
    public static final int RES_222 = 21;
    public static final int RES_223 = 3;
    public static final int RES_224 = 1;
    public static final int RES_225 = 10;
    public static final int RES_226 = 3;
    public static final int RES_227 = 11;
    public static final int RES_228 = 1;
    public static final int RES_229 = 3;
    public static final int RES_230 = 39;
    public static final int RES_231 = 22;
    public static final int RES_232 = 4;
    public static final int RES_233 = 2;
    public static final int RES_234 = 11;
    public static final int RES_235 = 4;
    public static final int RES_236 = 12;
    public static final int RES_237 = 2;
    public static final int RES_238 = 4;
    public static final int RES_239 = 40;
    public static final int RES_240 = 23;
    public static final int RES_241 = 5;
    public static final int RES_242 = 3;
    /**
     * Neighbouring constants jump around, such as 12, 5, 3 and 5 in a row here, so their order
     * says nothing about which array or which position they serve. The class itself records no
     * link between any RES_ constant and any STYLEABLE_ array. An index is checked only when an
     * array read with it runs, not when it is declared.
     */
    public static final int RES_243 = 12;
    public static final int RES_244 = 5;
    public static final int RES_245 = 3;
    public static final int RES_246 = 5;
    public static final int RES_247 = 41;
    public static final int RES_248 = 24;
    public static final int RES_249 = 6;
    public static final int RES_250 = 4;
    public static final int RES_251 = 15;
    public static final int RES_252 = 6;
    public static final int RES_253 = 0;
    public static final int RES_254 = 4;
    public static final int RES_255 = 6;
    public static final int RES_256 = 42;
    public static final int RES_257 = 25;
    public static final int RES_258 = 7;
    public static final int RES_259 = 5;
    public static final int RES_260 = 16;
    public static final int RES_261 = 7;
    public static final int RES_262 = 1;
    public static final int RES_263 = 5;
    public static final int RES_264 = 7;
    public static final int RES_265 = 43;
    public static final int RES_266 = 26;
    public static final int RES_267 = 8;
    public static final int RES_268 = 6;
    public static final int RES_269 = 8;
    public static final int RES_270 = 2;
    public static final int RES_271 = 6;
    public static final int RES_272 = 8;
    public static final int RES_273 = 44;
    public static final int RES_274 = 9;
    public static final int RES_275 = 7;
    public static final int RES_276 = 0;
    public static final int RES_277 = 9;
    public static final int RES_278 = 3;
    public static final int RES_279 = 7;
    public static final int RES_280 = 9;
    public static final int RES_281 = 45;
    public static final int RES_282 = 1;
    public static final int RES_283 = 10;
    public static final int RES_284 = 8;
    public static final int RES_285 = 10;
    public static final int RES_286 = 4;
    public static final int RES_287 = 8;
    public static final int RES_288 = 10;
    public static final int RES_289 = 46;
    public static final int RES_290 = 2;
    public static final int RES_291 = 11;
    public static final int RES_292 = 9;
    public static final int RES_293 = 11;
    public static final int RES_294 = 6;
    public static final int RES_295 = 9;
    public static final int RES_296 = 12;
    public static final int RES_297 = 47;
    public static final int RES_298 = 3;
    public static final int RES_299 = 12;
    public static final int RES_300 = 10;
    public static final int RES_301 = 12;
    public static final int RES_302 = 7;
    public static final int RES_303 = 14;
    public static final int RES_304 = 48;
    public static final int RES_305 = 0;
    public static final int RES_306 = 4;
    public static final int RES_307 = 13;
    public static final int RES_308 = 11;
    public static final int RES_309 = 13;
    public static final int RES_310 = 8;
    public static final int RES_311 = 49;
    public static final int RES_312 = 1;
    public static final int RES_313 = 5;
    public static final int RES_314 = 14;
    public static final int RES_315 = 12;
    public static final int RES_316 = 0;
    public static final int RES_317 = 14;
    public static final int RES_318 = 9;
    public static final int RES_319 = 0;
    public static final int RES_320 = 0;
    public static final int RES_321 = 50;
    public static final int RES_322 = 2;
    public static final int RES_323 = 6;
    public static final int RES_324 = 15;
    public static final int RES_325 = 13;
    public static final int RES_326 = 1;
    public static final int RES_327 = 15;
    public static final int RES_328 = 10;
    public static final int RES_329 = 51;
    public static final int RES_330 = 3;
    public static final int RES_331 = 7;
    public static final int RES_332 = 16;
    public static final int RES_333 = 14;
    public static final int RES_334 = 2;
    public static final int RES_335 = 16;
    public static final int RES_336 = 0;
    public static final int RES_337 = 52;
    public static final int RES_338 = 4;
    public static final int RES_339 = 8;
    public static final int RES_340 = 17;
    public static final int RES_341 = 15;
    public static final int RES_342 = 19;
    public static final int RES_343 = 1;
    public static final int RES_344 = 53;
    public static final int RES_345 = 5;
    public static final int RES_346 = 9;
    public static final int RES_347 = 18;
    public static final int RES_348 = 16;
    public static final int RES_349 = 20;
    public static final int RES_350 = 0;
    public static final int RES_351 = 2;
    public static final int RES_352 = 54;
    public static final int RES_353 = 6;
    public static final int RES_354 = 19;
    public static final int RES_355 = 17;
    public static final int RES_356 = 21;
    public static final int RES_357 = 0;
    public static final int RES_358 = 3;
    public static final int RES_359 = 55;
    public static final int RES_360 = 7;
    public static final int RES_361 = 20;
    public static final int RES_362 = 18;
    public static final int RES_363 = 1;
    public static final int RES_364 = 0;
    public static final int RES_365 = 4;
    public static final int RES_366 = 56;
    public static final int RES_367 = 8;
    public static final int RES_368 = 21;
    public static final int RES_369 = 19;
    public static final int RES_370 = 0;
    public static final int RES_371 = 0;
    public static final int RES_372 = 1;
    public static final int RES_373 = 5;
    public static final int RES_374 = 57;
    public static final int RES_375 = 0;
    public static final int RES_376 = 22;
    public static final int RES_377 = 20;
    public static final int RES_378 = 1;
    public static final int RES_379 = 0;
    public static final int RES_380 = 2;
    public static final int RES_381 = 6;
    public static final int RES_382 = 58;
    public static final int RES_383 = 1;
    public static final int RES_384 = 23;
    public static final int RES_385 = 21;
    public static final int RES_386 = 2;
    public static final int RES_387 = 1;
    public static final int RES_388 = 7;
    public static final int RES_389 = 59;
    public static final int RES_390 = 0;
    public static final int RES_391 = 2;
    public static final int RES_392 = 24;
    public static final int RES_393 = 22;
    public static final int RES_394 = 3;
    public static final int RES_395 = 0;
    public static final int RES_396 = 8;
    public static final int RES_397 = 60;
    public static final int RES_398 = 1;
    public static final int RES_399 = 3;
    public static final int RES_400 = 25;
    public static final int RES_401 = 23;
    public static final int RES_402 = 0;
    public static final int RES_403 = 0;
    public static final int RES_404 = 1;
    public static final int RES_405 = 9;
    public static final int RES_406 = 61;
    public static final int RES_407 = 2;
    public static final int RES_408 = 4;
    public static final int RES_409 = 26;
    public static final int RES_410 = 1;
    public static final int RES_411 = 1;
    public static final int RES_412 = 1;
    public static final int RES_413 = 2;
    public static final int RES_414 = 10;
    /**
     * 64 is valid only for arrays of at least 65 ids, which are the same six long arrays that can
     * take 66. In STYLEABLE_133 it selects 2130969728, the first id after the pair 2130969664 and
     * 2130969672 that fill positions 62 and 63 there.
     */
    public static final int RES_415 = 64;
    public static final int RES_416 = 5;
    public static final int RES_417 = 27;
    public static final int RES_418 = 0;
    public static final int RES_419 = 2;
    public static final int RES_420 = 2;
    public static final int RES_421 = 2;
    public static final int RES_422 = 3;
    public static final int RES_423 = 11;
    /**
     * The last index constant, 65. In STYLEABLE_133 it selects 2130969729, the entry right after
     * the one that 64 reaches. Any array of 65 ids or fewer cannot take it.
     */
    public static final int RES_424 = 65;
    
    /**
     * Twenty-nine ids, positions 0 to 28, in ascending order. Reading this or any other array
     * field triggers initialization of the class, which builds all 143 arrays in declaration
     * order; reading a RES_ constant does not, since its value is inlined. The final modifier
     * fixes only the reference and the elements remain writable. Every reader shares this one
     * instance, so a store into it would change what every later lookup through this field
     * returns, and a changed list has to be a copy, such as one made with clone().
     */
    public static final int[] STYLEABLE_1 = new int[] {
    2130968657,
    2130968664,
    2130968665,
    2130968907,
    2130968908,
    2130968909,
    2130968910,
    2130968911,
    2130968912,
    2130968993,
    2130969024,
    2130969025,
    2130969061,
    2130969205,
    2130969213,
    2130969219,
    2130969220,
    2130969224,
    2130969245,
    2130969271,
    2130969398,
    2130969532,
    2130969593,
    2130969612,
    2130969613,
    2130969757,
    2130969761,
    2130969908,
    2130969922
  };
    /**
     * Holds one id, so 0 is its only valid position and any larger index throws
     * ArrayIndexOutOfBoundsException. The same id, 16842931, also opens STYLEABLE_44 and
     * STYLEABLE_69. In those arrays index 0 returns the same value, but their higher positions
     * hold other ids.
     */
    public static final int[] STYLEABLE_2 = new int[] {16842931};
    /**
     * One id, 16843071, which is also position 0 of STYLEABLE_27. In STYLEABLE_39 and STYLEABLE_42
     * the same id sits at position 11. An id has no fixed index of its own, only a position within
     * each array that lists it.
     */
    public static final int[] STYLEABLE_3 = new int[] {16843071};
    /**
     * Holds no ids: its length is 0, no index is valid for it, not even 0, and a loop over it runs
     * zero times. STYLEABLE_14 is another empty array but a separate object, so the two differ
     * under == while Arrays.equals reports them equal.
     */
    public static final int[] STYLEABLE_4 = new int[] {};
    /**
     * Shares five of its six ids with STYLEABLE_1, all but 2130968821, yet at other positions:
     * 2130969205 is position 3 here but 13 there. An index picked for one of the two arrays
     * therefore cannot be reused for the other, even for an id they both hold.
     */
    public static final int[] STYLEABLE_5 = new int[] {
    2130968657,
    2130968664,
    2130968821,
    2130969205,
    2130969761,
    2130969922
  };
    public static final int[] STYLEABLE_6 = new int[] {2130969097, 2130969252};
    /**
     * Eight ids, positions 0 to 7. Because indices are positions, inserting an id between
     * 2130968736 and 2130969387 would move the last five entries up by one. Any index that
     * selected positions 3 to 7 would then return the id that used to sit one place earlier.
     * Appending at the end leaves existing positions as they are.
     */
    public static final int[] STYLEABLE_7 = new int[] {
    16842994,
    2130968733,
    2130968736,
    2130969387,
    2130969388,
    2130969527,
    2130969687,
    2130969695
  };
    /**
     * Same six ids in the same order as STYLEABLE_124, so each index from 0 to 5 returns the same
     * value from both arrays. They are still two objects: == tells them apart, and a write into
     * one would not show in the other.
     */
    public static final int[] STYLEABLE_8 = new int[] {
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533
  };
    /**
     * 16843161 is at position 1 here but at position 0 in STYLEABLE_10 and STYLEABLE_125. Index 1
     * reaches it in this array, while index 1 in STYLEABLE_125 is out of range.
     */
    public static final int[] STYLEABLE_9 = new int[] {16842960, 16843161};
    public static final int[] STYLEABLE_10 = new int[] {
    16843161,
    16843849,
    16843850,
    16843851
  };
    /**
     * Nine ids, positions 0 to 8. 2130969061, at position 3 here, also appears at position 12 of
     * STYLEABLE_1, position 2 of STYLEABLE_22 and position 8 of STYLEABLE_102, and it is the only
     * entry of STYLEABLE_47.
     */
    public static final int[] STYLEABLE_11 = new int[] {
    16842964,
    16843919,
    16844096,
    2130969061,
    2130969098,
    2130969376,
    2130969377,
    2130969378,
    2130969746
  };
    public static final int[] STYLEABLE_12 = new int[] {
    2130969737,
    2130969738,
    2130969742,
    2130969743
  };
    public static final int[] STYLEABLE_13 = new int[] {
    2130969372,
    2130969373,
    2130969374
  };
    /**
     * Second empty array, length 0, so any index used with it throws
     * ArrayIndexOutOfBoundsException; a reader has to check the length before indexing.
     */
    public static final int[] STYLEABLE_14 = new int[] {};
    public static final int[] STYLEABLE_15 = new int[] {
    16843033,
    2130969724,
    2130969905,
    2130969906
  };
    public static final int[] STYLEABLE_16 = new int[] {
    16843074,
    2130969899,
    2130969900,
    2130969901
  };
    public static final int[] STYLEABLE_17 = new int[] {
    16842804,
    16843117,
    16843118,
    16843119,
    16843120,
    16843666,
    16843667
  };
    /**
     * 22 ids whose last four, 2130969169, 2130969179, 2130969813 and 2130969869 at positions 18 to
     * 21, are also the last four of STYLEABLE_131, where they sit at positions 12 to 15. Matching
     * tails do not make indices interchangeable: 18 is valid here but out of range for the 16-id
     * STYLEABLE_131.
     */
    public static final int[] STYLEABLE_18 = new int[] {
    16842804,
    2130968650,
    2130968651,
    2130968652,
    2130968653,
    2130968654,
    2130969039,
    2130969040,
    2130969041,
    2130969042,
    2130969044,
    2130969045,
    2130969046,
    2130969047,
    2130969068,
    2130969133,
    2130969169,
    2130969179,
    2130969300,
    2130969380,
    2130969813,
    2130969869
  };
    /**
     * The longest array: 127 ids at positions 0 to 126, so every RES_ constant, at most 73, falls
     * inside it. The ids ascend with gaps, such as 2130968591 at position 14 followed by
     * 2130968593 at 15. A position therefore cannot be derived by subtracting the first large id
     * from a value.
     */
    public static final int[] STYLEABLE_19 = new int[] {
    16842839,
    16842926,
    2130968579,
    2130968580,
    2130968581,
    2130968582,
    2130968583,
    2130968584,
    2130968585,
    2130968586,
    2130968587,
    2130968588,
    2130968589,
    2130968590,
    2130968591,
    2130968593,
    2130968594,
    2130968595,
    2130968596,
    2130968597,
    2130968598,
    2130968599,
    2130968600,
    2130968601,
    2130968602,
    2130968603,
    2130968604,
    2130968605,
    2130968606,
    2130968607,
    2130968608,
    2130968609,
    2130968610,
    2130968611,
    2130968617,
    2130968621,
    2130968622,
    2130968623,
    2130968624,
    2130968648,
    2130968705,
    2130968724,
    2130968725,
    2130968726,
    2130968727,
    2130968728,
    2130968738,
    2130968739,
    2130968767,
    2130968778,
    2130968834,
    2130968835,
    2130968836,
    2130968838,
    2130968839,
    2130968840,
    2130968841,
    2130968866,
    2130968868,
    2130968891,
    2130968922,
    2130969015,
    2130969020,
    2130969021,
    2130969027,
    2130969032,
    2130969052,
    2130969053,
    2130969057,
    2130969058,
    2130969060,
    2130969219,
    2130969238,
    2130969383,
    2130969384,
    2130969385,
    2130969386,
    2130969389,
    2130969390,
    2130969391,
    2130969392,
    2130969393,
    2130969394,
    2130969395,
    2130969396,
    2130969397,
    2130969563,
    2130969564,
    2130969565,
    2130969592,
    2130969594,
    2130969620,
    2130969622,
    2130969623,
    2130969624,
    2130969652,
    2130969657,
    2130969659,
    2130969660,
    2130969706,
    2130969707,
    2130969774,
    2130969836,
    2130969838,
    2130969839,
    2130969840,
    2130969842,
    2130969843,
    2130969844,
    2130969845,
    2130969857,
    2130969858,
    2130969925,
    2130969926,
    2130969928,
    2130969929,
    2130969970,
    2130969985,
    2130969986,
    2130969987,
    2130969988,
    2130969989,
    2130969990,
    2130969991,
    2130969992,
    2130969993,
    2130969994
  };
    /**
     * 27 ids. Most of positions 2 to 17 hold consecutive values, but 2130968673 is absent, so
     * 2130968672 is at position 6 and 2130968674 directly follows it at 7.
     */
    public static final int[] STYLEABLE_20 = new int[] {
    2130968646,
    2130968658,
    2130968668,
    2130968669,
    2130968670,
    2130968671,
    2130968672,
    2130968674,
    2130968675,
    2130968676,
    2130968677,
    2130968678,
    2130968679,
    2130968680,
    2130968681,
    2130968682,
    2130968683,
    2130968684,
    2130969221,
    2130969222,
    2130969299,
    2130969456,
    2130969460,
    2130969540,
    2130969542,
    2130969968,
    2130969969
  };
    public static final int[] STYLEABLE_21 = new int[] {
    16843065,
    2130969210,
    2130969246,
    2130969251,
    2130969471,
    2130969678,
    2130969680,
    2130969937,
    2130969940,
    2130969947
  };
    /**
     * 17 ids, positions 0 to 16. 2130968666, at position 1 here, is position 3 in STYLEABLE_24 and
     * position 4 in STYLEABLE_72, so the same id takes a different index in each array that lists
     * it.
     */
    public static final int[] STYLEABLE_22 = new int[] {
    2130968619,
    2130968666,
    2130969061,
    2130969116,
    2130969117,
    2130969118,
    2130969119,
    2130969120,
    2130969121,
    2130969122,
    2130969214,
    2130969465,
    2130969531,
    2130969555,
    2130969557,
    2130969558,
    2130969634
  };
    public static final int[] STYLEABLE_23 = new int[] {
    16843072,
    2130968897,
    2130969265,
    2130969664,
    2130969672
  };
    public static final int[] STYLEABLE_24 = new int[] {
    16843039,
    16843040,
    16843840,
    2130968666,
    2130968691,
    2130968692,
    2130968693,
    2130968694,
    2130968695,
    2130968697,
    2130968698,
    2130968699,
    2130968700,
    2130969187,
    2130969403,
    2130969404,
    2130969405,
    2130969555,
    2130969557,
    2130969558,
    2130969562,
    2130969664,
    2130969672,
    2130969677
  };
    public static final int[] STYLEABLE_25 = new int[] {2130968628};
    public static final int[] STYLEABLE_26 = new int[] {2130969619, 2130969675};
    public static final int[] STYLEABLE_27 = new int[] {
    16843071,
    16843072,
    2130968742,
    2130968743,
    2130968744,
    2130968746,
    2130968747,
    2130968748,
    2130968913,
    2130968914,
    2130968916,
    2130968917,
    2130968919
  };
    public static final int[] STYLEABLE_28 = new int[] {
    2130968750,
    2130968751,
    2130968752,
    2130968753,
    2130968754,
    2130968755,
    2130968756,
    2130968757,
    2130968758,
    2130968759,
    2130968760
  };
    public static final int[] STYLEABLE_29 = new int[] {
    16843016,
    2130968764,
    2130968765,
    2130968766
  };
    /**
     * 42 ids, the longest array outside the six that exceed 70 entries. Any index of 42 or more is
     * out of range for it, and position 41 holds its last id, 2130969874.
     */
    public static final int[] STYLEABLE_30 = new int[] {
    16842804,
    16842901,
    16842904,
    16842923,
    16843039,
    16843087,
    16843237,
    2130968770,
    2130968771,
    2130968775,
    2130968776,
    2130968779,
    2130968780,
    2130968781,
    2130968783,
    2130968784,
    2130968785,
    2130968786,
    2130968787,
    2130968788,
    2130968789,
    2130968794,
    2130968795,
    2130968796,
    2130968798,
    2130968814,
    2130968815,
    2130968816,
    2130968817,
    2130968818,
    2130968819,
    2130968820,
    2130969082,
    2130969211,
    2130969225,
    2130969230,
    2130969637,
    2130969664,
    2130969672,
    2130969683,
    2130969859,
    2130969874
  };
    public static final int[] STYLEABLE_31 = new int[] {
    2130968769,
    2130968790,
    2130968791,
    2130968792,
    2130969661,
    2130969696,
    2130969698
  };
    public static final int[] STYLEABLE_32 = new int[] {
    2130969247,
    2130969249,
    2130969250
  };
    public static final int[] STYLEABLE_33 = new int[] {2130968810, 2130968813};
    public static final int[] STYLEABLE_34 = new int[] {
    2130968811,
    2130969434,
    2130969662
  };
    public static final int[] STYLEABLE_35 = new int[] {
    2130968825,
    2130968826,
    2130968827,
    2130968920,
    2130969100,
    2130969101,
    2130969102,
    2130969103,
    2130969104,
    2130969105,
    2130969106,
    2130969107,
    2130969115,
    2130969181,
    2130969459,
    2130969646,
    2130969648,
    2130969747,
    2130969908,
    2130969910,
    2130969911,
    2130969918,
    2130969921,
    2130969924
  };
    public static final int[] STYLEABLE_36 = new int[] {
    2130969310,
    2130969311
  };
    public static final int[] STYLEABLE_37 = new int[] {
    16843173,
    16843551,
    16844359,
    2130968629,
    2130969295
  };
    public static final int[] STYLEABLE_38 = new int[] {
    16843015,
    2130968730,
    2130968740,
    2130968741
  };
    /**
     * 124 ids. Its first 13 entries match those of STYLEABLE_42, but STYLEABLE_42 then inserts
     * 16843189 and 16843190. As a result 16843551 sits at position 13 here and at 15 there, so an
     * index meant for one of these lookalike arrays must not be reused for the other.
     */
    public static final int[] STYLEABLE_39 = new int[] {
    16842948,
    16842960,
    16842972,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843701,
    16843702,
    16843770,
    16843840,
    2130968633,
    2130968636,
    2130968686,
    2130968687,
    2130968688,
    2130968762,
    2130968902,
    2130968903,
    2130969038,
    2130969149,
    2130969150,
    2130969151,
    2130969152,
    2130969153,
    2130969154,
    2130969155,
    2130969156,
    2130969157,
    2130969158,
    2130969159,
    2130969160,
    2130969161,
    2130969163,
    2130969164,
    2130969165,
    2130969166,
    2130969167,
    2130969201,
    2130969312,
    2130969313,
    2130969314,
    2130969315,
    2130969316,
    2130969317,
    2130969318,
    2130969319,
    2130969320,
    2130969321,
    2130969322,
    2130969323,
    2130969324,
    2130969325,
    2130969326,
    2130969327,
    2130969328,
    2130969329,
    2130969330,
    2130969331,
    2130969332,
    2130969333,
    2130969334,
    2130969335,
    2130969336,
    2130969337,
    2130969338,
    2130969339,
    2130969340,
    2130969341,
    2130969342,
    2130969343,
    2130969344,
    2130969345,
    2130969346,
    2130969347,
    2130969348,
    2130969349,
    2130969350,
    2130969351,
    2130969352,
    2130969353,
    2130969354,
    2130969355,
    2130969356,
    2130969357,
    2130969359,
    2130969360,
    2130969361,
    2130969362,
    2130969363,
    2130969364,
    2130969365,
    2130969366,
    2130969367,
    2130969370,
    2130969375,
    2130969521,
    2130969522,
    2130969571,
    2130969579,
    2130969585,
    2130969614,
    2130969615,
    2130969616,
    2130969950,
    2130969952,
    2130969954,
    2130969975
  };
    /**
     * 115 ids. It starts with the same 16842948 as STYLEABLE_39 and STYLEABLE_42, but its second
     * entry is 16842965 rather than 16842960, so its positions diverge from theirs from index 1
     * onward.
     */
    public static final int[] STYLEABLE_40 = new int[] {
    16842948,
    16842965,
    16842966,
    16842967,
    16842968,
    16842969,
    16842972,
    16842996,
    16842997,
    16842998,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843699,
    16843700,
    16843701,
    16843702,
    16843840,
    16844091,
    16844092,
    2130968686,
    2130968687,
    2130968688,
    2130968762,
    2130968802,
    2130968803,
    2130968804,
    2130968805,
    2130968806,
    2130968899,
    2130968902,
    2130968903,
    2130969149,
    2130969150,
    2130969151,
    2130969152,
    2130969153,
    2130969154,
    2130969155,
    2130969156,
    2130969157,
    2130969158,
    2130969159,
    2130969160,
    2130969161,
    2130969163,
    2130969164,
    2130969165,
    2130969166,
    2130969167,
    2130969201,
    2130969304,
    2130969312,
    2130969313,
    2130969314,
    2130969315,
    2130969316,
    2130969317,
    2130969318,
    2130969319,
    2130969320,
    2130969321,
    2130969322,
    2130969323,
    2130969324,
    2130969325,
    2130969326,
    2130969327,
    2130969328,
    2130969329,
    2130969330,
    2130969331,
    2130969332,
    2130969333,
    2130969334,
    2130969335,
    2130969336,
    2130969337,
    2130969338,
    2130969339,
    2130969340,
    2130969341,
    2130969342,
    2130969343,
    2130969344,
    2130969345,
    2130969346,
    2130969347,
    2130969348,
    2130969349,
    2130969350,
    2130969351,
    2130969352,
    2130969353,
    2130969354,
    2130969355,
    2130969356,
    2130969357,
    2130969359,
    2130969360,
    2130969361,
    2130969362,
    2130969363,
    2130969364,
    2130969365,
    2130969366,
    2130969367,
    2130969370,
    2130969371,
    2130969375
  };
    public static final int[] STYLEABLE_41 = new int[] {2130968905, 2130969584};
    /**
     * 123 ids, one fewer than STYLEABLE_39 despite the two extra ids near its start. It lacks some
     * ids that STYLEABLE_39 has, such as 2130969330 and 2130969353. Past each of those points,
     * positions in the two arrays drift further apart.
     */
    public static final int[] STYLEABLE_42 = new int[] {
    16842948,
    16842960,
    16842972,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843189,
    16843190,
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843701,
    16843702,
    16843770,
    16843840,
    2130968633,
    2130968636,
    2130968686,
    2130968687,
    2130968688,
    2130968762,
    2130968898,
    2130968902,
    2130968903,
    2130969013,
    2130969038,
    2130969149,
    2130969150,
    2130969151,
    2130969152,
    2130969153,
    2130969154,
    2130969155,
    2130969156,
    2130969157,
    2130969158,
    2130969159,
    2130969160,
    2130969161,
    2130969163,
    2130969164,
    2130969165,
    2130969166,
    2130969167,
    2130969201,
    2130969312,
    2130969313,
    2130969314,
    2130969315,
    2130969316,
    2130969317,
    2130969318,
    2130969319,
    2130969320,
    2130969321,
    2130969322,
    2130969323,
    2130969324,
    2130969325,
    2130969326,
    2130969327,
    2130969328,
    2130969329,
    2130969331,
    2130969332,
    2130969333,
    2130969334,
    2130969335,
    2130969336,
    2130969337,
    2130969338,
    2130969339,
    2130969340,
    2130969341,
    2130969342,
    2130969343,
    2130969344,
    2130969345,
    2130969346,
    2130969347,
    2130969348,
    2130969349,
    2130969350,
    2130969351,
    2130969352,
    2130969354,
    2130969355,
    2130969356,
    2130969357,
    2130969359,
    2130969360,
    2130969361,
    2130969362,
    2130969363,
    2130969364,
    2130969365,
    2130969366,
    2130969367,
    2130969370,
    2130969375,
    2130969521,
    2130969522,
    2130969571,
    2130969579,
    2130969585,
    2130969616,
    2130969735,
    2130969952,
    2130969954
  };
    public static final int[] STYLEABLE_43 = new int[] {2130969294, 2130969745};
    public static final int[] STYLEABLE_44 = new int[] {
    16842931,
    2130969307,
    2130969308,
    2130969309,
    2130969358,
    2130969368,
    2130969369
  };
    public static final int[] STYLEABLE_45 = new int[] {
    2130968645,
    2130968987,
    2130968988,
    2130968989,
    2130968990,
    2130968991,
    2130968992,
    2130968994,
    2130968995,
    2130968996,
    2130969467
  };
    public static final int[] STYLEABLE_46 = new int[] {
    2130968643,
    2130968644,
    2130968685,
    2130968833,
    2130969043,
    2130969186,
    2130969705,
    2130969880
  };
    /**
     * Single entry, 2130969061, at position 0. The same id sits at position 3 in STYLEABLE_11 and
     * position 4 in STYLEABLE_50, and reading this array with either of those indices would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_47 = new int[] {2130969061};
    public static final int[] STYLEABLE_48 = new int[] {
    2130968824,
    2130969061,
    2130969108,
    2130969109,
    2130969211,
    2130969683,
    2130969688
  };
    public static final int[] STYLEABLE_49 = new int[] {2130968689, 2130968690};
    public static final int[] STYLEABLE_50 = new int[] {
    16842766,
    2130968666,
    2130968667,
    2130968704,
    2130969061,
    2130969082,
    2130969123,
    2130969124,
    2130969211,
    2130969223,
    2130969458,
    2130969610,
    2130969637,
    2130969664,
    2130969672,
    2130969683,
    2130969963
  };
    /**
     * Holds only 2130968689, the first of the two ids in STYLEABLE_49. Index 0 therefore agrees
     * between the two arrays, while index 1 is valid only in STYLEABLE_49, where it gives
     * 2130968690.
     */
    public static final int[] STYLEABLE_51 = new int[] {2130968689};
    public static final int[] STYLEABLE_52 = new int[] {2130969282, 2130969381};
    public static final int[] STYLEABLE_53 = new int[] {
    2130969170,
    2130969171,
    2130969172,
    2130969173,
    2130969174,
    2130969175,
    2130969176,
    2130969177
  };
    public static final int[] STYLEABLE_54 = new int[] {
    16844082,
    16844083,
    16844095,
    16844143,
    16844144,
    2130969168,
    2130969178,
    2130969179,
    2130969180,
    2130969959
  };
    public static final int[] STYLEABLE_55 = new int[] {
    16843017,
    16843264,
    2130969183
  };
    public static final int[] STYLEABLE_56 = new int[] {
    16842755,
    16842960,
    16842961
  };
    /**
     * Drops the middle id of STYLEABLE_56, so 16842961 moves from position 2 there to position 1
     * here. Index 2, valid in STYLEABLE_56, is out of range for this array.
     */
    public static final int[] STYLEABLE_57 = new int[] {16842755, 16842961};
    public static final int[] STYLEABLE_58 = new int[] {
    16843165,
    16843166,
    16843169,
    16843170,
    16843171,
    16843172,
    16843265,
    16843275,
    16844048,
    16844049,
    16844050,
    16844051
  };
    public static final int[] STYLEABLE_59 = new int[] {
    16843173,
    16844052
  };
    public static final int[] STYLEABLE_60 = new int[] {
    2130968631,
    2130968701,
    2130968723,
    2130968921,
    2130968982,
    2130969239,
    2130969240,
    2130969241,
    2130969242,
    2130969553,
    2130969639,
    2130969640,
    2130969642,
    2130969977
  };
    public static final int[] STYLEABLE_61 = new int[] {
    2130969403,
    2130969404,
    2130969405,
    2130969555,
    2130969557,
    2130969558,
    2130969560,
    2130969562
  };
    public static final int[] STYLEABLE_62 = new int[] {
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968986,
    2130969185,
    2130969521,
    2130969523,
    2130969950,
    2130969952,
    2130969954
  };
    /**
     * Its first 16 ids, positions 0 to 15, match STYLEABLE_65 exactly, but the tails differ by
     * one. This array ends with 2130969979 to 2130969983, while STYLEABLE_65 ends with 2130969978
     * to 2130969982. So 2130969979 is position 16 here and 17 there, and index 16 gives different
     * ids in the two arrays.
     */
    public static final int[] STYLEABLE_63 = new int[] {
    16843551,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968986,
    2130969185,
    2130969521,
    2130969523,
    2130969952,
    2130969954,
    2130969979,
    2130969980,
    2130969981,
    2130969982,
    2130969983
  };
    public static final int[] STYLEABLE_64 = new int[] {
    2130968986,
    2130969038,
    2130969185,
    2130969292,
    2130969523,
    2130969571,
    2130969573,
    2130969574,
    2130969575,
    2130969576,
    2130969699,
    2130969952
  };
    public static final int[] STYLEABLE_65 = new int[] {
    16843551,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968986,
    2130969185,
    2130969521,
    2130969523,
    2130969952,
    2130969954,
    2130969978,
    2130969979,
    2130969980,
    2130969981,
    2130969982
  };
    public static final int[] STYLEABLE_66 = new int[] {
    2130969185,
    2130969523,
    2130969524,
    2130969525,
    2130969543,
    2130969545,
    2130969546,
    2130969956,
    2130969957,
    2130969958,
    2130969972,
    2130969973,
    2130969974
  };
    /**
     * 76 ids, positions 0 to 75. It opens with 16842948 like STYLEABLE_39, 40 and 42, but its
     * second id is 16842996, which is position 3 in STYLEABLE_39, so matching starts do not carry
     * matching positions. Index 75, its last, selects 2130969474.
     */
    public static final int[] STYLEABLE_67 = new int[] {
    16842948,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843701,
    16843702,
    2130968686,
    2130968687,
    2130968688,
    2130968762,
    2130968902,
    2130968903,
    2130969201,
    2130969312,
    2130969313,
    2130969314,
    2130969315,
    2130969316,
    2130969317,
    2130969318,
    2130969319,
    2130969320,
    2130969321,
    2130969322,
    2130969323,
    2130969324,
    2130969325,
    2130969326,
    2130969327,
    2130969328,
    2130969329,
    2130969330,
    2130969331,
    2130969332,
    2130969333,
    2130969334,
    2130969335,
    2130969336,
    2130969337,
    2130969338,
    2130969339,
    2130969340,
    2130969341,
    2130969342,
    2130969343,
    2130969344,
    2130969345,
    2130969347,
    2130969348,
    2130969349,
    2130969350,
    2130969351,
    2130969352,
    2130969353,
    2130969354,
    2130969355,
    2130969356,
    2130969357,
    2130969359,
    2130969360,
    2130969361,
    2130969362,
    2130969363,
    2130969364,
    2130969365,
    2130969366,
    2130969367,
    2130969370,
    2130969375,
    2130969457,
    2130969462,
    2130969470,
    2130969474
  };
    /**
     * 16842948 is at position 1 here because 16842927 precedes it. In STYLEABLE_39, 40, 42, 67,
     * 111 and 142 the same id is at position 0.
     */
    public static final int[] STYLEABLE_68 = new int[] {
    16842927,
    16842948,
    16843046,
    16843047,
    16843048,
    2130969025,
    2130969030,
    2130969463,
    2130969681
  };
    public static final int[] STYLEABLE_69 = new int[] {
    16842931,
    16842996,
    16842997,
    16843137
  };
    public static final int[] STYLEABLE_70 = new int[] {
    2130969244,
    2130969248,
    2130969946
  };
    public static final int[] STYLEABLE_71 = new int[] {16843436, 16843437};
    public static final int[] STYLEABLE_72 = new int[] {
    2130968659,
    2130968660,
    2130968661,
    2130968662,
    2130968666
  };
    public static final int[] STYLEABLE_73 = new int[] {
    2130969406,
    2130969407,
    2130969408,
    2130969409,
    2130969410,
    2130969411
  };
    public static final int[] STYLEABLE_74 = new int[] {
    16843296,
    16843916,
    2130969051,
    2130969691,
    2130969692,
    2130969693,
    2130969694
  };
    public static final int[] STYLEABLE_75 = new int[] {
    16842964,
    16843191,
    16843192,
    16843193,
    16843194,
    16843237,
    2130968666,
    2130968667,
    2130968930,
    2130969061,
    2130969224,
    2130969226,
    2130969227,
    2130969228,
    2130969231,
    2130969232,
    2130969637,
    2130969664,
    2130969672,
    2130969749,
    2130969750,
    2130969923
  };
    public static final int[] STYLEABLE_76 = new int[] {
    16842766,
    2130968768,
    2130969661,
    2130969698
  };
    public static final int[] STYLEABLE_77 = new int[] {
    16843277,
    2130968666,
    2130968999,
    2130969000,
    2130969001,
    2130969002,
    2130969538,
    2130969621,
    2130969995,
    2130969996,
    2130969997
  };
    public static final int[] STYLEABLE_78 = new int[] {
    16843191,
    16843192,
    16843193,
    16843194,
    2130969263,
    2130969275,
    2130969276,
    2130969283,
    2130969284,
    2130969289
  };
    public static final int[] STYLEABLE_79 = new int[] {
    16843237,
    2130968745,
    2130968770,
    2130968772,
    2130968773,
    2130968774,
    2130968775,
    2130969637,
    2130969664,
    2130969672,
    2130969739,
    2130969749,
    2130969750
  };
    public static final int[] STYLEABLE_80 = new int[] {
    16843015,
    2130968730,
    2130968732,
    2130968734,
    2130968735,
    2130968740,
    2130968761,
    2130968777,
    2130969086,
    2130969093,
    2130969965
  };
    public static final int[] STYLEABLE_81 = new int[] {2130969740, 2130969741};
    public static final int[] STYLEABLE_82 = new int[] {
    2130969026,
    2130969028,
    2130969029,
    2130969031,
    2130969301
  };
    public static final int[] STYLEABLE_83 = new int[] {2130968740, 2130969965};
    /**
     * Holds 2130969664 and 2130969672 at positions 0 and 1. STYLEABLE_24 lists the same pair at
     * positions 21 and 22, while STYLEABLE_99 holds only the first of them, at position 4, its
     * last.
     */
    public static final int[] STYLEABLE_84 = new int[] {2130969664, 2130969672};
    public static final int[] STYLEABLE_85 = new int[] {
    2130969884,
    2130969885,
    2130969886,
    2130969887,
    2130969941,
    2130969942,
    2130969943
  };
    /**
     * Same length as STYLEABLE_87, with the same ids at positions 1 and 2, 16844159 and
     * 2130969380. Only position 0 differs, 16843958 here and 16842804 there, so index 0 is the
     * only one at which these two arrays give different results.
     */
    public static final int[] STYLEABLE_86 = new int[] {
    16843958,
    16844159,
    2130969380
  };
    public static final int[] STYLEABLE_87 = new int[] {
    16842804,
    16844159,
    2130969380
  };
    public static final int[] STYLEABLE_88 = new int[] {
    2130968666,
    2130968812,
    2130969293
  };
    public static final int[] STYLEABLE_89 = new int[] {
    2130969399,
    2130969401,
    2130969531,
    2130969758,
    2130969909
  };
    public static final int[] STYLEABLE_90 = new int[] {
    16842766,
    16842960,
    16843156,
    16843230,
    16843231,
    16843232
  };
    public static final int[] STYLEABLE_91 = new int[] {
    16842754,
    16842766,
    16842960,
    16843014,
    16843156,
    16843230,
    16843231,
    16843233,
    16843234,
    16843235,
    16843236,
    16843237,
    16843375,
    2130968592,
    2130968612,
    2130968614,
    2130968630,
    2130968906,
    2130969231,
    2130969232,
    2130969541,
    2130969679,
    2130969931
  };
    public static final int[] STYLEABLE_92 = new int[] {
    16842926,
    16843052,
    16843053,
    16843054,
    16843055,
    16843056,
    16843057,
    2130969609,
    2130969751
  };
    public static final int[] STYLEABLE_93 = new int[] {
    2130969475,
    2130969476,
    2130969477,
    2130969478,
    2130969479,
    2130969480
  };
    public static final int[] STYLEABLE_94 = new int[] {
    2130968633,
    2130968636,
    2130969038,
    2130969520,
    2130969522,
    2130969571,
    2130969614,
    2130969615,
    2130969616,
    2130969952
  };
    public static final int[] STYLEABLE_95 = new int[] {2130969544, 2130969547};
    public static final int[] STYLEABLE_96 = new int[] {
    2130968640,
    2130968983,
    2130969304,
    2130969481,
    2130969521,
    2130969684
  };
    public static final int[] STYLEABLE_97 = new int[] {2130969003, 2130969305};
    public static final int[] STYLEABLE_98 = new int[] {
    2130969810,
    2130969811,
    2130969812
  };
    public static final int[] STYLEABLE_99 = new int[] {
    16843093,
    16843097,
    16843173,
    2130969402,
    2130969664
  };
    public static final int[] STYLEABLE_100 = new int[] {
    2130968615,
    2130968666,
    2130969061,
    2130969261,
    2130969262,
    2130969267,
    2130969268,
    2130969272,
    2130969273,
    2130969274,
    2130969286,
    2130969287,
    2130969288,
    2130969289,
    2130969298,
    2130969464
  };
    public static final int[] STYLEABLE_101 = new int[] {
    2130969204,
    2130969270,
    2130969466,
    2130969555,
    2130969560,
    2130969562,
    2130969664,
    2130969672
  };
    /**
     * 36 ids, positions 0 to 35. 2130969028 and 2130969029 sit at positions 5 and 6 here but at 1
     * and 2 in STYLEABLE_82, and 2130969061 is at position 8.
     */
    public static final int[] STYLEABLE_102 = new int[] {
    16842931,
    16842964,
    16842973,
    16843039,
    2130968707,
    2130969028,
    2130969029,
    2130969049,
    2130969061,
    2130969204,
    2130969262,
    2130969264,
    2130969266,
    2130969267,
    2130969268,
    2130969269,
    2130969274,
    2130969275,
    2130969276,
    2130969277,
    2130969278,
    2130969279,
    2130969280,
    2130969281,
    2130969285,
    2130969287,
    2130969289,
    2130969290,
    2130969464,
    2130969664,
    2130969672,
    2130969752,
    2130969753,
    2130969754,
    2130969755,
    2130969932
  };
    public static final int[] STYLEABLE_103 = new int[] {
    2130968809,
    2130969808
  };
    public static final int[] STYLEABLE_104 = new int[] {
    2130968647,
    2130969033,
    2130969036,
    2130969037,
    2130969379,
    2130969453,
    2130969461,
    2130969526,
    2130969536,
    2130969549,
    2130969638,
    2130969719,
    2130969720,
    2130969721,
    2130969722,
    2130969723,
    2130969933,
    2130969934,
    2130969935
  };
    public static final int[] STYLEABLE_105 = new int[] {
    16843126,
    16843465,
    2130969552
  };
    public static final int[] STYLEABLE_106 = new int[] {2130969736};
    public static final int[] STYLEABLE_107 = new int[] {
    16842972,
    16843551,
    2130969346,
    2130969521,
    2130969975
  };
    /**
     * Single id, 2130969434, which STYLEABLE_34 holds at position 1. Index 0 is the only valid
     * position here, so index 1 would throw.
     */
    public static final int[] STYLEABLE_108 = new int[] {2130969434};
    public static final int[] STYLEABLE_109 = new int[] {2130969472, 2130969967};
    public static final int[] STYLEABLE_110 = new int[] {2130969554, 2130969561};
    public static final int[] STYLEABLE_111 = new int[] {
    16842948,
    16842987,
    16842993,
    2130969125,
    2130969126,
    2130969127,
    2130969128,
    2130969129,
    2130969306,
    2130969636,
    2130969704,
    2130969725
  };
    public static final int[] STYLEABLE_112 = new int[] {2130969254};
    public static final int[] STYLEABLE_113 = new int[] {2130968696};
    public static final int[] STYLEABLE_114 = new int[] {
    16842804,
    16843087,
    16843088,
    2130968666,
    2130969004,
    2130969007,
    2130969061,
    2130969182,
    2130969212,
    2130969531,
    2130969749,
    2130969750,
    2130969907
  };
    public static final int[] STYLEABLE_115 = new int[] {
    16842804,
    16842970,
    16843039,
    16843087,
    16843088,
    16843296,
    16843364,
    2130968634,
    2130968635,
    2130968649,
    2130968656,
    2130968666,
    2130968814,
    2130968896,
    2130969006,
    2130969188,
    2130969204,
    2130969212,
    2130969233,
    2130969303,
    2130969617,
    2130969618,
    2130969649,
    2130969650,
    2130969651,
    2130969756,
    2130969765,
    2130969964,
    2130969976
  };
    public static final int[] STYLEABLE_116 = new int[] {
    2130968925,
    2130968926,
    2130968927,
    2130968928,
    2130968929,
    2130968932,
    2130968933,
    2130968934,
    2130968935,
    2130968936
  };
    /**
     * 2130968913 to 2130968919 fill positions 0 to 6 here. STYLEABLE_27 lacks 2130968915 and
     * 2130968918, so 2130968916 is position 3 here but 10 there. Consecutive values in one array
     * still cannot be turned into positions in another.
     */
    public static final int[] STYLEABLE_117 = new int[] {
    2130968913,
    2130968914,
    2130968915,
    2130968916,
    2130968917,
    2130968918,
    2130968919,
    2130969664,
    2130969672,
    2130969749,
    2130969750
  };
    public static final int[] STYLEABLE_118 = new int[] {
    16843039,
    16843040,
    16843840,
    2130968666,
    2130968691,
    2130968924,
    2130969664,
    2130969672
  };
    public static final int[] STYLEABLE_119 = new int[] {
    16842766,
    16842788,
    16843078,
    16843486,
    16843487,
    2130969202,
    2130969203,
    2130969296,
    2130969297,
    2130969473,
    2130969881,
    2130969882,
    2130969883,
    2130969888,
    2130969889,
    2130969890,
    2130969894,
    2130969895,
    2130969896,
    2130969897,
    2130969898,
    2130969902,
    2130969903,
    2130969904,
    2130969937,
    2130969938,
    2130969939,
    2130969944,
    2130969945,
    2130969946
  };
    public static final int[] STYLEABLE_120 = new int[] {
    2130969701,
    2130969702,
    2130969703
  };
    public static final int[] STYLEABLE_121 = new int[] {
    16843039,
    2130968613,
    2130968638,
    2130968663,
    2130968666,
    2130968667,
    2130969061,
    2130969454,
    2130969664,
    2130969672
  };
    public static final int[] STYLEABLE_122 = new int[] {
    16842930,
    16843126,
    16843131,
    16843362,
    2130969593
  };
    /**
     * 2130968904 is position 1 here but position 0 in STYLEABLE_139. 16842960, at position 0 here,
     * is also position 0 in STYLEABLE_9.
     */
    public static final int[] STYLEABLE_123 = new int[] {16842960, 2130968904};
    public static final int[] STYLEABLE_124 = new int[] {
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533
  };
    public static final int[] STYLEABLE_125 = new int[] {16843161};
    public static final int[] STYLEABLE_126 = new int[] {2130969008};
    public static final int[] STYLEABLE_127 = new int[] {
    16843044,
    16843045,
    16843074,
    2130969686,
    2130969718,
    2130969770,
    2130969771,
    2130969775,
    2130969891,
    2130969892,
    2130969893,
    2130969936,
    2130969948,
    2130969949
  };
    /**
     * Single id, 2130969965, which is position 1 of STYLEABLE_83 and position 10, the last, of
     * STYLEABLE_80. Only index 0 is valid for this array.
     */
    public static final int[] STYLEABLE_128 = new int[] {2130969965};
    public static final int[] STYLEABLE_129 = new int[] {
    16842754,
    16842994,
    16843087
  };
    /**
     * 27 ids that mostly step by one from 2130969778, but 2130969800 and 2130969803 are absent. So
     * 2130969801 is at position 22 rather than 23, and the last id, 2130969806, is at position 26.
     */
    public static final int[] STYLEABLE_130 = new int[] {
    2130969778,
    2130969779,
    2130969780,
    2130969781,
    2130969782,
    2130969783,
    2130969784,
    2130969785,
    2130969786,
    2130969787,
    2130969788,
    2130969789,
    2130969790,
    2130969791,
    2130969792,
    2130969793,
    2130969794,
    2130969795,
    2130969796,
    2130969797,
    2130969798,
    2130969799,
    2130969801,
    2130969802,
    2130969804,
    2130969805,
    2130969806
  };
    public static final int[] STYLEABLE_131 = new int[] {
    16842901,
    16842902,
    16842903,
    16842904,
    16842906,
    16842907,
    16843105,
    16843106,
    16843107,
    16843108,
    16843692,
    16844165,
    2130969169,
    2130969179,
    2130969813,
    2130969869
  };
    public static final int[] STYLEABLE_132 = new int[] {2130969864};
    /**
     * 74 ids, positions 0 to 72 plus 73, so every index constant, including the largest, 73, fits;
     * 73 selects its last id, 2130969764. Among the arrays that can take 73, this one has the
     * least room, and removing any entry would push 73 out of range.
     */
    public static final int[] STYLEABLE_133 = new int[] {
    16842766,
    16842906,
    16843039,
    16843071,
    16843088,
    16843095,
    16843098,
    2130968712,
    2130968713,
    2130968714,
    2130968715,
    2130968716,
    2130968717,
    2130968718,
    2130968719,
    2130968720,
    2130968721,
    2130968722,
    2130968937,
    2130968938,
    2130968939,
    2130968940,
    2130968941,
    2130968942,
    2130968984,
    2130968985,
    2130969072,
    2130969073,
    2130969074,
    2130969075,
    2130969076,
    2130969077,
    2130969078,
    2130969079,
    2130969087,
    2130969088,
    2130969089,
    2130969090,
    2130969091,
    2130969092,
    2130969094,
    2130969095,
    2130969099,
    2130969206,
    2130969207,
    2130969208,
    2130969209,
    2130969215,
    2130969216,
    2130969217,
    2130969218,
    2130969566,
    2130969567,
    2130969568,
    2130969569,
    2130969570,
    2130969581,
    2130969582,
    2130969583,
    2130969606,
    2130969607,
    2130969608,
    2130969664,
    2130969672,
    2130969728,
    2130969729,
    2130969730,
    2130969731,
    2130969732,
    2130969733,
    2130969734,
    2130969762,
    2130969763,
    2130969764
  };
    public static final int[] STYLEABLE_134 = new int[] {
    16842804,
    2130969080,
    2130969081
  };
    /**
     * 30 ids. It holds 2130968907 to 2130968912 at positions 5 to 10, while STYLEABLE_1 holds the
     * same six ids at positions 3 to 8, two places earlier, because of the ids that precede them
     * here.
     */
    public static final int[] STYLEABLE_135 = new int[] {
    16842927,
    16843072,
    2130968731,
    2130968822,
    2130968823,
    2130968907,
    2130968908,
    2130968909,
    2130968910,
    2130968911,
    2130968912,
    2130969398,
    2130969400,
    2130969455,
    2130969464,
    2130969529,
    2130969530,
    2130969593,
    2130969757,
    2130969759,
    2130969760,
    2130969908,
    2130969912,
    2130969913,
    2130969914,
    2130969915,
    2130969916,
    2130969917,
    2130969919,
    2130969920
  };
    public static final int[] STYLEABLE_136 = new int[] {
    16842804,
    16842904,
    16842965,
    16842998,
    16843071,
    16843072,
    16843087,
    2130968666,
    2130969682
  };
    public static final int[] STYLEABLE_137 = new int[] {
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130969950
  };
    public static final int[] STYLEABLE_138 = new int[] {
    16842960,
    2130968655,
    2130968900,
    2130968901,
    2130969055,
    2130969305,
    2130969518,
    2130969571,
    2130969726,
    2130969951,
    2130969953
  };
    public static final int[] STYLEABLE_139 = new int[] {
    2130968904,
    2130969630,
    2130969631,
    2130969632,
    2130969633
  };
    public static final int[] STYLEABLE_140 = new int[] {
    16842752,
    16842970,
    2130969556,
    2130969559,
    2130969879
  };
    public static final int[] STYLEABLE_141 = new int[] {
    16842964,
    2130968666,
    2130968667
  };
    /**
     * Single id, 16842948, which also opens STYLEABLE_39, 40, 42, 67 and 111 and is position 1 of
     * STYLEABLE_68. Index 0 is the only valid position here.
     */
    public static final int[] STYLEABLE_142 = new int[] {16842948};
    /**
     * The last array: three ascending ids at positions 0 to 2. 16842960 is position 0 here and in
     * STYLEABLE_9 and STYLEABLE_123, but position 1 in STYLEABLE_39, 42 and 56. Adding a new array
     * after this one changes no existing position, while inserting an id into this or any other
     * list moves every later entry of that list.
     */
    public static final int[] STYLEABLE_143 = new int[] {16842960, 16842994, 16842995};
}
