/*
 * Holds data only: public int constants used as positions and public int arrays of ids, with no
 * declared methods or constructor. Every int constant is a compile-time constant, so javac copies
 * its value into each class that reads it, and such a class keeps the old number after an edit
 * here until it is recompiled too. The arrays are built once when the class is initialized, each
 * as its own object. Nothing in this code ties a position constant to an array, so each caller has
 * to pair an index with the array it was counted against; the same number picks different ids in
 * different arrays.
 */
package app.resources;

/**
 * Attribute indices and attribute id arrays used when reading styled view attributes.
 */
public final class ResourceIds {
    /**
     * A value v works as a position only in an array of at least v + 1 ids. This 20 needs 21 or
     * more, which ATTRS_a (29 ids) and ATTRS_D (22) have, while ATTRS_e (6) would throw
     * ArrayIndexOutOfBoundsException. The constants ending in 0 rise by one per name from here to
     * ID_g0 = 26.
     */
    public static final int ID_a0 = 20;
    /**
     * The names ending in 1 climb one per name from 9 here to ID_C1 = 37. ID_D1 then skips 38 and
     * holds 39, the run ends at ID_F1 = 41, and it starts again at 0 with ID_J1 further down.
     */
    public static final int ID_a1 = 9;
    /**
     * The names ending in 2 rise by one from 10 here to ID_n2 = 23 and drop back to 0 at ID_p2. A
     * later stretch goes from ID_O2 = 7 straight to ID_P2 = 28, so neighbouring names here are not
     * always one apart.
     */
    public static final int ID_a2 = 10;
    /**
     * ID_a4 and ID_b4 hold 15 and 16, but ID_c4 holds 19, so no name in this run has 17 or 18. The
     * run restarts at 0 with ID_g4.
     */
    public static final int ID_a4 = 15;
    /**
     * The names ending in 8 rise by exactly one per name, from 7 here through ID_z8 = 32 and ID_A8
     * = 33 up to ID_Z8 = 58. The names ending in 9 then go on from ID_a9 = 59. Because the steps
     * are so regular, a gap in this sequence shows as a jump in value, not as a missing name.
     */
    public static final int ID_a8 = 7;
    /**
     * With ID_b9 = 60 and ID_c9 = 61 this carries the 8 run on by one per name. The next 9 value,
     * ID_d9, is 64, so no constant in this class holds 62 or 63.
     */
    public static final int ID_a9 = 59;
    public static final int ID_b0 = 21;
    public static final int ID_b1 = 10;
    public static final int ID_b2 = 11;
    public static final int ID_b4 = 16;
    /**
     * Equal values across names do not mean the same thing. ID_b5, ID_b7, ID_c3, ID_d6 and ID_g4
     * all hold 0, and each can point at a different id depending on the array it is used with.
     */
    public static final int ID_b5 = 0;
    /**
     * The names ending in 7 count from 0 here to ID_B7 = 26 with no gap. They restart at ID_D7 =
     * 0, declared further down and out of alphabetical order, and later step from ID_N7 = 10 to
     * ID_O7 = 12 and ID_P7 = 14.
     */
    public static final int ID_b7 = 0;
    public static final int ID_b8 = 8;
    public static final int ID_b9 = 60;
    public static final int ID_c0 = 22;
    public static final int ID_c1 = 11;
    public static final int ID_c2 = 12;
    /**
     * The names ending in 3 form short runs that each start at 0: ID_c3 to ID_e3 (0 to 2), ID_w3
     * to ID_A3 (0 to 4), ID_D3 to ID_J3 (0 to 6), and ID_L3 to ID_Z3 (0 to 14).
     */
    public static final int ID_c3 = 0;
    public static final int ID_c4 = 19;
    public static final int ID_c5 = 1;
    public static final int ID_c7 = 1;
    public static final int ID_c8 = 9;
    public static final int ID_c9 = 61;
    public static final int ID_d0 = 23;
    public static final int ID_d1 = 12;
    public static final int ID_d2 = 13;
    public static final int ID_d3 = 1;
    public static final int ID_d4 = 20;
    public static final int ID_d5 = 2;
    /**
     * ID_d6, ID_h6 and ID_k6 each hold 0 and have no neighbour at 1. The run from ID_o6 climbs
     * from 0 to ID_x6 = 9, and the group ID_A6 to ID_E6 starts at 2 rather than 0.
     */
    public static final int ID_d6 = 0;
    public static final int ID_d7 = 2;
    public static final int ID_d8 = 10;
    /**
     * The value jumps from 61 to 64 here and then rises one per name to ID_m9 = 73, the largest
     * value of any constant in this class. Only an array of at least 74 ids can take 73 as a
     * position, such as ATTRS_S7 (74), ATTRS_q3 (76), ATTRS_u2 (115), ATTRS_w2 (123), ATTRS_t2
     * (124) or ATTRS_E (127).
     */
    public static final int ID_d9 = 64;
    public static final int ID_e0 = 24;
    public static final int ID_e1 = 13;
    public static final int ID_e2 = 14;
    public static final int ID_e3 = 2;
    public static final int ID_e4 = 21;
    public static final int ID_e7 = 3;
    public static final int ID_e8 = 11;
    public static final int ID_e9 = 65;
    public static final int ID_f0 = 25;
    public static final int ID_f1 = 14;
    public static final int ID_f2 = 15;
    /**
     * The names ending in 5 restart at 0 several times, at ID_b5, ID_f5, ID_k5, ID_z5 and ID_F5.
     * The last run climbs from ID_F5 to ID_U5 = 15 with no gap.
     */
    public static final int ID_f5 = 0;
    public static final int ID_f7 = 4;
    public static final int ID_f8 = 12;
    public static final int ID_f9 = 66;
    public static final int ID_g0 = 26;
    public static final int ID_g1 = 15;
    public static final int ID_g2 = 16;
    public static final int ID_g4 = 0;
    public static final int ID_g5 = 1;
    public static final int ID_g7 = 5;
    public static final int ID_g8 = 13;
    public static final int ID_g9 = 67;
    public static final int ID_h1 = 16;
    public static final int ID_h2 = 17;
    public static final int ID_h4 = 1;
    public static final int ID_h5 = 2;
    public static final int ID_h6 = 0;
    public static final int ID_h7 = 6;
    public static final int ID_h8 = 14;
    public static final int ID_h9 = 68;
    public static final int ID_i1 = 17;
    public static final int ID_i2 = 18;
    public static final int ID_i4 = 2;
    public static final int ID_i7 = 7;
    public static final int ID_i8 = 15;
    public static final int ID_i9 = 69;
    public static final int ID_j1 = 18;
    public static final int ID_j2 = 19;
    public static final int ID_j4 = 3;
    public static final int ID_j7 = 8;
    public static final int ID_j8 = 16;
    public static final int ID_j9 = 70;
    /**
     * The names ending in 0 drop here from ID_g0 = 26 to 0 and climb to ID_m0 = 2. They restart at
     * ID_o0 = 0, rise one per name to ID_J0 = 21, and then ID_K0 jumps to 23, leaving 22 unnamed.
     */
    public static final int ID_k0 = 0;
    public static final int ID_k1 = 19;
    public static final int ID_k2 = 20;
    public static final int ID_k5 = 0;
    public static final int ID_k6 = 0;
    public static final int ID_k7 = 9;
    public static final int ID_k8 = 17;
    public static final int ID_k9 = 71;
    /**
     * Names with no digit form three runs: ID_l to ID_t (0 to 8), ID_w to ID_y (0 to 2), and a
     * longer one from ID_G = 0 to ID_Z = 19.
     */
    public static final int ID_l = 0;
    public static final int ID_l0 = 1;
    public static final int ID_l1 = 20;
    public static final int ID_l2 = 21;
    public static final int ID_l4 = 1;
    public static final int ID_l5 = 1;
    public static final int ID_l7 = 10;
    public static final int ID_l8 = 18;
    public static final int ID_l9 = 72;
    public static final int ID_m = 1;
    public static final int ID_m0 = 2;
    public static final int ID_m1 = 21;
    public static final int ID_m2 = 22;
    public static final int ID_m4 = 2;
    public static final int ID_m5 = 2;
    public static final int ID_m7 = 11;
    public static final int ID_m8 = 19;
    public static final int ID_m9 = 73;
    public static final int ID_n = 2;
    public static final int ID_n1 = 22;
    public static final int ID_n2 = 23;
    public static final int ID_n4 = 3;
    public static final int ID_n5 = 3;
    public static final int ID_n7 = 12;
    public static final int ID_n8 = 20;
    public static final int ID_o = 3;
    public static final int ID_o0 = 0;
    public static final int ID_o1 = 23;
    public static final int ID_o4 = 4;
    public static final int ID_o5 = 4;
    public static final int ID_o6 = 0;
    public static final int ID_o7 = 13;
    public static final int ID_o8 = 21;
    public static final int ID_o9 = 0;
    public static final int ID_p = 4;
    public static final int ID_p0 = 1;
    public static final int ID_p1 = 24;
    public static final int ID_p2 = 0;
    public static final int ID_p4 = 5;
    public static final int ID_p6 = 1;
    public static final int ID_p7 = 14;
    public static final int ID_p8 = 22;
    public static final int ID_p9 = 1;
    public static final int ID_q = 5;
    public static final int ID_q0 = 2;
    public static final int ID_q1 = 25;
    public static final int ID_q2 = 1;
    /**
     * ID_p4 is 5 and ID_q4 is 7, so 6 has no name in this stretch. A later stretch skips 5 the
     * same way, going from ID_L4 = 4 to ID_M4 = 6.
     */
    public static final int ID_q4 = 7;
    public static final int ID_q6 = 2;
    public static final int ID_q7 = 15;
    public static final int ID_q8 = 23;
    public static final int ID_q9 = 2;
    public static final int ID_r = 6;
    public static final int ID_r0 = 3;
    public static final int ID_r1 = 26;
    public static final int ID_r4 = 8;
    public static final int ID_r6 = 3;
    public static final int ID_r7 = 16;
    public static final int ID_r8 = 24;
    public static final int ID_s = 7;
    public static final int ID_s0 = 4;
    public static final int ID_s1 = 27;
    public static final int ID_s4 = 9;
    public static final int ID_s6 = 4;
    public static final int ID_s7 = 17;
    public static final int ID_s8 = 25;
    public static final int ID_t = 8;
    public static final int ID_t0 = 5;
    public static final int ID_t1 = 28;
    public static final int ID_t4 = 10;
    public static final int ID_t6 = 5;
    public static final int ID_t7 = 18;
    public static final int ID_t8 = 26;
    public static final int ID_u0 = 6;
    public static final int ID_u1 = 29;
    public static final int ID_u6 = 6;
    public static final int ID_u7 = 19;
    public static final int ID_u8 = 27;
    public static final int ID_v0 = 7;
    public static final int ID_v1 = 30;
    public static final int ID_v4 = 0;
    public static final int ID_v6 = 7;
    public static final int ID_v7 = 20;
    public static final int ID_v8 = 28;
    public static final int ID_w = 0;
    public static final int ID_w0 = 8;
    public static final int ID_w1 = 31;
    public static final int ID_w3 = 0;
    public static final int ID_w4 = 1;
    public static final int ID_w6 = 8;
    public static final int ID_w7 = 21;
    public static final int ID_w8 = 29;
    public static final int ID_x = 1;
    public static final int ID_x0 = 9;
    public static final int ID_x1 = 32;
    public static final int ID_x3 = 1;
    public static final int ID_x4 = 2;
    public static final int ID_x6 = 9;
    public static final int ID_x7 = 22;
    public static final int ID_x8 = 30;
    public static final int ID_y = 2;
    public static final int ID_y0 = 10;
    public static final int ID_y1 = 33;
    public static final int ID_y3 = 2;
    public static final int ID_y4 = 3;
    public static final int ID_y7 = 23;
    public static final int ID_y8 = 31;
    public static final int ID_z0 = 11;
    public static final int ID_z1 = 34;
    public static final int ID_z3 = 3;
    public static final int ID_z4 = 4;
    public static final int ID_z5 = 0;
    public static final int ID_z7 = 24;
    public static final int ID_z8 = 32;
    /**
     * ID_D3 and ID_D7 sit ahead of the uppercase A names rather than in D order. Where a constant
     * is declared changes neither its value nor how callers reach it, since each is read by name.
     */
    public static final int ID_D3 = 0;
    public static final int ID_D7 = 0;
    public static final int ID_A0 = 12;
    public static final int ID_A1 = 35;
    public static final int ID_A3 = 4;
    public static final int ID_A4 = 5;
    public static final int ID_A5 = 1;
    public static final int ID_A6 = 2;
    public static final int ID_A7 = 25;
    public static final int ID_A8 = 33;
    public static final int ID_B0 = 13;
    public static final int ID_B1 = 36;
    public static final int ID_B4 = 6;
    public static final int ID_B5 = 2;
    public static final int ID_B6 = 3;
    public static final int ID_B7 = 26;
    public static final int ID_B8 = 34;
    public static final int ID_C0 = 14;
    public static final int ID_C1 = 37;
    public static final int ID_C4 = 7;
    public static final int ID_C5 = 3;
    public static final int ID_C6 = 4;
    public static final int ID_C8 = 35;
    public static final int ID_D0 = 15;
    public static final int ID_D1 = 39;
    public static final int ID_D4 = 8;
    public static final int ID_D5 = 4;
    public static final int ID_D6 = 5;
    public static final int ID_D8 = 36;
    public static final int ID_E0 = 16;
    public static final int ID_E1 = 40;
    public static final int ID_E2 = 0;
    public static final int ID_E3 = 1;
    public static final int ID_E4 = 9;
    public static final int ID_E6 = 6;
    public static final int ID_E7 = 1;
    public static final int ID_E8 = 37;
    public static final int ID_F0 = 17;
    public static final int ID_F1 = 41;
    public static final int ID_F2 = 1;
    public static final int ID_F3 = 2;
    public static final int ID_F5 = 0;
    public static final int ID_F7 = 2;
    public static final int ID_F8 = 38;
    public static final int ID_G = 0;
    public static final int ID_G0 = 18;
    public static final int ID_G3 = 3;
    public static final int ID_G5 = 1;
    public static final int ID_G7 = 3;
    public static final int ID_G8 = 39;
    public static final int ID_H = 1;
    public static final int ID_H0 = 19;
    public static final int ID_H2 = 0;
    public static final int ID_H3 = 4;
    public static final int ID_H4 = 0;
    public static final int ID_H5 = 2;
    public static final int ID_H7 = 4;
    public static final int ID_H8 = 40;
    public static final int ID_I = 2;
    public static final int ID_I0 = 20;
    public static final int ID_I2 = 1;
    public static final int ID_I3 = 5;
    public static final int ID_I4 = 1;
    public static final int ID_I5 = 3;
    public static final int ID_I6 = 0;
    public static final int ID_I7 = 5;
    public static final int ID_I8 = 41;
    public static final int ID_J = 3;
    public static final int ID_J0 = 21;
    public static final int ID_J1 = 0;
    public static final int ID_J2 = 2;
    public static final int ID_J3 = 6;
    public static final int ID_J4 = 2;
    public static final int ID_J5 = 4;
    public static final int ID_J6 = 1;
    public static final int ID_J7 = 6;
    public static final int ID_J8 = 42;
    public static final int ID_K = 4;
    public static final int ID_K0 = 23;
    public static final int ID_K1 = 1;
    public static final int ID_K2 = 3;
    public static final int ID_K4 = 3;
    public static final int ID_K5 = 5;
    public static final int ID_K6 = 2;
    public static final int ID_K7 = 7;
    public static final int ID_K8 = 43;
    public static final int ID_L = 5;
    public static final int ID_L2 = 4;
    public static final int ID_L3 = 0;
    public static final int ID_L4 = 4;
    public static final int ID_L5 = 6;
    public static final int ID_L6 = 3;
    public static final int ID_L7 = 8;
    public static final int ID_L8 = 44;
    public static final int ID_M = 6;
    /**
     * The names ending in 1 restart at 0 three times in this part, at ID_J1, ID_M1 and ID_Q1. The
     * last run climbs one per name to ID_Z1 = 9.
     */
    public static final int ID_M1 = 0;
    public static final int ID_M2 = 5;
    public static final int ID_M3 = 1;
    public static final int ID_M4 = 6;
    public static final int ID_M5 = 7;
    public static final int ID_M6 = 4;
    public static final int ID_M7 = 9;
    public static final int ID_M8 = 45;
    public static final int ID_N = 7;
    public static final int ID_N1 = 1;
    public static final int ID_N2 = 6;
    public static final int ID_N3 = 2;
    public static final int ID_N4 = 7;
    public static final int ID_N5 = 8;
    public static final int ID_N6 = 5;
    public static final int ID_N7 = 10;
    public static final int ID_N8 = 46;
    public static final int ID_O = 8;
    public static final int ID_O1 = 2;
    public static final int ID_O2 = 7;
    public static final int ID_O3 = 3;
    public static final int ID_O4 = 8;
    public static final int ID_O5 = 9;
    public static final int ID_O6 = 6;
    /**
     * The names ending in 7 skip 11 here and skip 13 at ID_P7 = 14. Adding 1 to one of these
     * values does not always give the value of the next name.
     */
    public static final int ID_O7 = 12;
    public static final int ID_O8 = 47;
    public static final int ID_P = 9;
    public static final int ID_P0 = 0;
    /**
     * The value jumps from ID_O2 = 7 to 28 here and rises to ID_T2 = 32. ID_U2 then skips 33 and
     * 34 and holds 35.
     */
    public static final int ID_P2 = 28;
    public static final int ID_P3 = 4;
    public static final int ID_P4 = 9;
    public static final int ID_P5 = 10;
    public static final int ID_P6 = 7;
    public static final int ID_P7 = 14;
    public static final int ID_P8 = 48;
    public static final int ID_Q = 10;
    public static final int ID_Q1 = 0;
    public static final int ID_Q2 = 29;
    public static final int ID_Q3 = 5;
    public static final int ID_Q4 = 10;
    public static final int ID_Q5 = 11;
    public static final int ID_Q6 = 8;
    public static final int ID_Q8 = 49;
    public static final int ID_R = 11;
    public static final int ID_R1 = 1;
    public static final int ID_R2 = 30;
    public static final int ID_R3 = 6;
    public static final int ID_R5 = 12;
    public static final int ID_R6 = 9;
    public static final int ID_R7 = 0;
    public static final int ID_R8 = 50;
    public static final int ID_S = 12;
    public static final int ID_S0 = 0;
    public static final int ID_S1 = 2;
    public static final int ID_S2 = 31;
    public static final int ID_S3 = 7;
    public static final int ID_S5 = 13;
    public static final int ID_S8 = 51;
    public static final int ID_T = 13;
    public static final int ID_T0 = 1;
    public static final int ID_T1 = 3;
    public static final int ID_T2 = 32;
    public static final int ID_T3 = 8;
    public static final int ID_T5 = 14;
    public static final int ID_T7 = 0;
    public static final int ID_T8 = 52;
    public static final int ID_U = 14;
    /**
     * This follows ID_T0 = 1, so 2 has no name in this short run. The run then rises one per name
     * to ID_Z0 = 8.
     */
    public static final int ID_U0 = 3;
    public static final int ID_U1 = 4;
    public static final int ID_U2 = 35;
    public static final int ID_U3 = 9;
    public static final int ID_U4 = 0;
    public static final int ID_U5 = 15;
    public static final int ID_U7 = 1;
    public static final int ID_U8 = 53;
    public static final int ID_V = 15;
    public static final int ID_V0 = 4;
    public static final int ID_V1 = 5;
    public static final int ID_V2 = 36;
    public static final int ID_V3 = 10;
    public static final int ID_V4 = 1;
    public static final int ID_V7 = 2;
    public static final int ID_V8 = 54;
    public static final int ID_W = 16;
    public static final int ID_W0 = 5;
    public static final int ID_W1 = 6;
    public static final int ID_W3 = 11;
    public static final int ID_W7 = 3;
    public static final int ID_W8 = 55;
    public static final int ID_X = 17;
    public static final int ID_X0 = 6;
    public static final int ID_X1 = 7;
    public static final int ID_X2 = 0;
    public static final int ID_X3 = 12;
    public static final int ID_X4 = 0;
    public static final int ID_X7 = 4;
    public static final int ID_X8 = 56;
    public static final int ID_Y = 18;
    public static final int ID_Y0 = 7;
    public static final int ID_Y1 = 8;
    public static final int ID_Y3 = 13;
    public static final int ID_Y4 = 1;
    public static final int ID_Y7 = 5;
    public static final int ID_Y8 = 57;
    public static final int ID_Z = 19;
    public static final int ID_Z0 = 8;
    public static final int ID_Z1 = 9;
    public static final int ID_Z3 = 14;
    public static final int ID_Z7 = 6;
    public static final int ID_Z8 = 58;
    /**
     * Holds 29 ids, so only positions 0 to 28 are valid. The ids ascend, so inserting one anywhere
     * but the end moves every later id up a place, and a position counted against the old layout
     * would then pick the wrong id. Its first two ids and its last also appear in ATTRS_e, at
     * positions 0, 1 and 5 there against 0, 1 and 28 here.
     */
    public static final int[] ATTRS_a = {
        2130968683, 2130968690, 2130968691, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984,
        2130968985, 2130969034, 2130969061, 2130969062, 2130969121, 2130969282, 2130969290, 2130969299,
        2130969300, 2130969304, 2130969325, 2130969348, 2130969490, 2130969727, 2130969781, 2130969790,
        2130969791, 2130969965, 2130969969, 2130970113, 2130970127
    };
    /**
     * A single id, so 0 is its only valid position. The same value also opens ATTRS_s3, ATTRS_y2
     * and ATTRS_W5, each at position 0, so one id can belong to several arrays.
     */
    public static final int[] ATTRS_b = {
        16842931
    };
    /**
     * A single id, valid only at position 0. The same value is at position 0 in ATTRS_N0 but at
     * position 4 in ATTRS_s9, so an id's position depends on the array holding it.
     */
    public static final int[] ATTRS_c = {
        16843071
    };
    /**
     * Empty, like ATTRS_z. With length 0, every position, even 0, is out of bounds, and indexing
     * either array throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] ATTRS_d = {};
    public static final int[] ATTRS_e = {
        2130968683, 2130968690, 2130968879, 2130969282, 2130969969, 2130970127
    };
    public static final int[] ATTRS_f = {
        2130969150, 2130969332
    };
    /**
     * Eight ids, valid at positions 0 to 7; the two smallest values come first and the rest
     * ascend.
     */
    public static final int[] ATTRS_g = {
        16842994, 2130968772, 2130968775, 2130969479, 2130969480, 2130969723, 2130969893, 2130969912
    };
    /**
     * ATTRS_U6 holds the same six ids in the same order, yet the two are separate objects. ATTRS_h
     * == ATTRS_U6 is false while java.util.Arrays.equals on them is true, and writing an element
     * of one leaves the other as it was.
     */
    public static final int[] ATTRS_h = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * Its second id is the only entry of ATTRS_V6 and the first entry of ATTRS_j. That id is
     * therefore at position 1 here and at position 0 in those two.
     */
    public static final int[] ATTRS_i = {
        16842960, 16843161
    };
    public static final int[] ATTRS_j = {
        16843161, 16843849, 16843850, 16843851
    };
    /**
     * Nine ids in ascending order, valid at positions 0 to 8; position 3 holds the first of the
     * larger values.
     */
    public static final int[] ATTRS_k = {
        16842964, 16843919, 16844096, 2130969121, 2130969154, 2130969467, 2130969468, 2130969469,
        2130969954
    };
    public static final int[] ATTRS_u = {
        2130969945, 2130969946, 2130969950, 2130969951
    };
    public static final int[] ATTRS_v = {
        2130969460, 2130969461, 2130969462
    };
    public static final int[] ATTRS_z = {};
    public static final int[] ATTRS_A = {
        16843033, 2130969933, 2130970110, 2130970111
    };
    public static final int[] ATTRS_B = {
        16843074, 2130970103, 2130970104, 2130970105
    };
    /**
     * Seven ids. Its first id also opens ATTRS_D, ATTRS_R0, ATTRS_l6, ATTRS_m6, ATTRS_n9, ATTRS_s9
     * and ATTRS_e5.
     */
    public static final int[] ATTRS_C = {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * 22 ids, valid at positions 0 to 21. Its last two ids also end ATTRS_C7, at positions 14 and
     * 15 there against 20 and 21 here.
     */
    public static final int[] ATTRS_D = {
        16842804, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130969101, 2130969102,
        2130969103, 2130969104, 2130969106, 2130969107, 2130969108, 2130969109, 2130969125, 2130969206,
        2130969245, 2130969256, 2130969380, 2130969471, 2130970013, 2130970069
    };
    /**
     * The longest array in this class, with 127 ids, so 126 is its last valid position and every
     * constant value here, up to 73, falls inside it. The ids ascend in mostly consecutive runs
     * with holes. For example, 2130968582 to 2130968594 are all present, but 2130968595 is missing
     * here even though ATTRS_q5 holds it.
     */
    public static final int[] ATTRS_E = {
        16842839, 16842926, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
        2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968596,
        2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
        2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612,
        2130968613, 2130968614, 2130968619, 2130968626, 2130968627, 2130968628, 2130968629, 2130968672,
        2130968739, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968777, 2130968778,
        2130968807, 2130968818, 2130968894, 2130968895, 2130968896, 2130968898, 2130968899, 2130968900,
        2130968901, 2130968926, 2130968928, 2130968950, 2130968998, 2130969057, 2130969058, 2130969059,
        2130969067, 2130969072, 2130969114, 2130969115, 2130969118, 2130969119, 2130969120, 2130969299,
        2130969319, 2130969475, 2130969476, 2130969477, 2130969478, 2130969481, 2130969482, 2130969483,
        2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969754, 2130969755,
        2130969756, 2130969780, 2130969782, 2130969802, 2130969804, 2130969805, 2130969806, 2130969846,
        2130969847, 2130969850, 2130969851, 2130969924, 2130969925, 2130969978, 2130970036, 2130970038,
        2130970039, 2130970040, 2130970042, 2130970043, 2130970044, 2130970045, 2130970056, 2130970057,
        2130970130, 2130970131, 2130970133, 2130970134, 2130970258, 2130970294, 2130970295, 2130970296,
        2130970297, 2130970298, 2130970299, 2130970300, 2130970301, 2130970302, 2130970303
    };
    /**
     * 27 ascending ids, valid at positions 0 to 26.
     */
    public static final int[] ATTRS_F = {
        2130968670, 2130968684, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968700,
        2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708,
        2130968709, 2130968710, 2130969301, 2130969302, 2130969379, 2130969565, 2130969572, 2130969733,
        2130969735, 2130970254, 2130970255
    };
    /**
     * Ten ids, valid at positions 0 to 9. An array's name is no guide to which constants index it;
     * there is no ID_h0, for instance.
     */
    public static final int[] ATTRS_h0 = {
        16843065, 2130969287, 2130969326, 2130969331, 2130969653, 2130969882, 2130969884, 2130970145,
        2130970148, 2130970155
    };
    /**
     * 17 ids, valid at positions 0 to 16.
     */
    public static final int[] ATTRS_i0 = {
        2130968625, 2130968692, 2130969121, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
        2130969177, 2130969178, 2130969291, 2130969608, 2130969726, 2130969746, 2130969748, 2130969749,
        2130969816
    };
    public static final int[] ATTRS_j0 = {
        16843072, 2130968970, 2130969342, 2130969869, 2130969877
    };
    /**
     * 24 ids, valid at positions 0 to 23. Its last two ids are the pair that makes up ATTRS_W4,
     * which also appears side by side in ATTRS_R0, ATTRS_G2 and others.
     */
    public static final int[] ATTRS_n0 = {
        16843039, 16843040, 16843840, 2130968692, 2130968724, 2130968725, 2130968726, 2130968727,
        2130968728, 2130968730, 2130968731, 2130968732, 2130968733, 2130969263, 2130969511, 2130969512,
        2130969513, 2130969746, 2130969748, 2130969749, 2130969753, 2130969869, 2130969877, 2130969881
    };
    public static final int[] ATTRS_L0 = {
        2130968633
    };
    public static final int[] ATTRS_M0 = {
        2130969801, 2130969880
    };
    public static final int[] ATTRS_N0 = {
        16843071, 16843072, 2130968781, 2130968782, 2130968783, 2130968785, 2130968786, 2130968787,
        2130968987, 2130968988, 2130968990, 2130968991, 2130968993
    };
    /**
     * Eleven consecutive ids, 2130968789 through 2130968799 with none missing, so position p holds
     * 2130968789 + p. Position 4, for example, holds 2130968793.
     */
    public static final int[] ATTRS_O0 = {
        2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796,
        2130968797, 2130968798, 2130968799
    };
    public static final int[] ATTRS_Q0 = {
        16843016, 2130968804, 2130968805, 2130968806
    };
    /**
     * 42 ascending ids, valid at positions 0 to 41. The pair that makes up ATTRS_W4 sits at
     * positions 37 and 38 here, against 0 and 1 there.
     */
    public static final int[] ATTRS_R0 = {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968810, 2130968811,
        2130968815, 2130968816, 2130968819, 2130968820, 2130968821, 2130968823, 2130968824, 2130968825,
        2130968826, 2130968827, 2130968828, 2130968829, 2130968834, 2130968835, 2130968836, 2130968838,
        2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130969138,
        2130969288, 2130969305, 2130969311, 2130969821, 2130969869, 2130969877, 2130969890, 2130970058,
        2130970078
    };
    public static final int[] ATTRS_G1 = {
        2130968809, 2130968830, 2130968831, 2130968832, 2130969854, 2130969913, 2130969914
    };
    public static final int[] ATTRS_H1 = {
        2130969327, 2130969329, 2130969330
    };
    public static final int[] ATTRS_I1 = {
        2130968868, 2130968871
    };
    public static final int[] ATTRS_L1 = {
        2130968869, 2130969542, 2130969855
    };
    /**
     * 24 ids, valid at positions 0 to 23.
     */
    public static final int[] ATTRS_P1 = {
        2130968885, 2130968886, 2130968887, 2130968994, 2130969156, 2130969157, 2130969158, 2130969159,
        2130969160, 2130969161, 2130969162, 2130969163, 2130969171, 2130969258, 2130969571, 2130969833,
        2130969835, 2130969955, 2130970113, 2130970115, 2130970116, 2130970123, 2130970126, 2130970129
    };
    public static final int[] ATTRS_o2 = {
        2130969390, 2130969391
    };
    public static final int[] ATTRS_r2 = {
        16843173, 16843551, 16844359, 2130968634, 2130969374
    };
    public static final int[] ATTRS_s2 = {
        16843015, 2130968769, 2130968779, 2130968780
    };
    /**
     * 124 ids, valid at positions 0 to 123. ATTRS_u2, ATTRS_w2 and ATTRS_q3 share long stretches
     * with it, yet each adds or leaves out different ids, so a shared id sits at different
     * positions. For example, 2130969392 is at position 55 here and at 59 in ATTRS_w2.
     */
    public static final int[] ATTRS_t2 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968638, 2130968642,
        2130968719, 2130968720, 2130968721, 2130968803, 2130968975, 2130968976, 2130969099, 2130969224,
        2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
        2130969233, 2130969234, 2130969235, 2130969236, 2130969238, 2130969239, 2130969240, 2130969241,
        2130969242, 2130969277, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397,
        2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405,
        2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413,
        2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421,
        2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429,
        2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437,
        2130969439, 2130969440, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449,
        2130969450, 2130969453, 2130969464, 2130969704, 2130969705, 2130969762, 2130969769, 2130969777,
        2130969796, 2130969797, 2130969798, 2130970158, 2130970160, 2130970162, 2130970263
    };
    /**
     * 115 ids, valid at positions 0 to 114. It holds ids that ATTRS_t2 lacks, such as 2130968855
     * to 2130968859, but it has the full run from 2130969392 to 2130969437.
     */
    public static final int[] ATTRS_u2 = {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
        16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
        16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968719, 2130968720, 2130968721,
        2130968803, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968972, 2130968975,
        2130968976, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
        2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969238, 2130969239,
        2130969240, 2130969241, 2130969242, 2130969277, 2130969383, 2130969392, 2130969393, 2130969394,
        2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402,
        2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410,
        2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418,
        2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426,
        2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434,
        2130969435, 2130969436, 2130969437, 2130969439, 2130969440, 2130969444, 2130969445, 2130969446,
        2130969447, 2130969448, 2130969449, 2130969450, 2130969453, 2130969458, 2130969464
    };
    public static final int[] ATTRS_v2 = {
        2130968978, 2130969773
    };
    /**
     * 123 ids, valid at positions 0 to 122. Before 2130969392 it holds four ids that ATTRS_t2
     * lacks: 16843189, 16843190, 2130968971 and 2130969053. That is why 2130969392 sits at 59 here
     * but at 55 there. Further on it leaves out 2130969410 and 2130969433.
     */
    public static final int[] ATTRS_w2 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130968638, 2130968642, 2130968719, 2130968720, 2130968721, 2130968803, 2130968971, 2130968975,
        2130968976, 2130969053, 2130969099, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228,
        2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236,
        2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969277, 2130969392, 2130969393,
        2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401,
        2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409,
        2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418,
        2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426,
        2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969434, 2130969435,
        2130969436, 2130969437, 2130969439, 2130969440, 2130969444, 2130969445, 2130969446, 2130969447,
        2130969448, 2130969449, 2130969450, 2130969453, 2130969464, 2130969704, 2130969705, 2130969762,
        2130969769, 2130969777, 2130969798, 2130969943, 2130970160, 2130970162
    };
    public static final int[] ATTRS_x2 = {
        2130969373, 2130969953
    };
    public static final int[] ATTRS_y2 = {
        16842931, 2130969387, 2130969388, 2130969389, 2130969438, 2130969451, 2130969452
    };
    /**
     * Eleven ids, valid at positions 0 to 10.
     */
    public static final int[] ATTRS_z2 = {
        2130968669, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969035,
        2130969036, 2130969037, 2130969649
    };
    public static final int[] ATTRS_A2 = {
        2130968663, 2130968665, 2130968716, 2130968893, 2130969105, 2130969262, 2130969923, 2130970084
    };
    public static final int[] ATTRS_B2 = {
        2130969121
    };
    public static final int[] ATTRS_C2 = {
        2130968884, 2130969121, 2130969164, 2130969165, 2130969288, 2130969890, 2130969904
    };
    /**
     * Two ids; the first is also the only entry of ATTRS_W2.
     */
    public static final int[] ATTRS_D2 = {
        2130968722, 2130968723
    };
    /**
     * 37 ids, valid at positions 0 to 36.
     */
    public static final int[] ATTRS_G2 = {
        16842766, 2130968692, 2130968693, 2130968738, 2130969121, 2130969138, 2130969179, 2130969180,
        2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188,
        2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
        2130969197, 2130969198, 2130969199, 2130969200, 2130969288, 2130969303, 2130969569, 2130969788,
        2130969821, 2130969869, 2130969877, 2130969890, 2130970246
    };
    public static final int[] ATTRS_W2 = {
        2130968722
    };
    public static final int[] ATTRS_Y2 = {
        2130969360, 2130969472
    };
    /**
     * Seven consecutive ids, so position p holds 2130969247 + p, and position 6 holds 2130969253.
     */
    public static final int[] ATTRS_Z2 = {
        2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253
    };
    public static final int[] ATTRS_a3 = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969244, 2130969255, 2130969256, 2130969257,
        2130970199
    };
    public static final int[] ATTRS_b3 = {
        16843017, 16843264, 2130969260
    };
    /**
     * ATTRS_g3 is this array with its middle id removed. The shared last id is therefore at
     * position 2 here and at position 1 there.
     */
    public static final int[] ATTRS_f3 = {
        16842755, 16842960, 16842961
    };
    public static final int[] ATTRS_g3 = {
        16842755, 16842961
    };
    /**
     * Twelve ids, valid at positions 0 to 11.
     */
    public static final int[] ATTRS_h3 = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
        16844049, 16844050, 16844051
    };
    public static final int[] ATTRS_i3 = {
        16843173, 16844052
    };
    /**
     * Fourteen ids, valid at positions 0 to 13.
     */
    public static final int[] ATTRS_j3 = {
        2130968636, 2130968735, 2130968758, 2130968997, 2130969023, 2130969320, 2130969321, 2130969322,
        2130969323, 2130969744, 2130969828, 2130969829, 2130969830, 2130970265
    };
    public static final int[] ATTRS_k3 = {
        2130969511, 2130969512, 2130969513, 2130969746, 2130969748, 2130969749, 2130969751, 2130969753
    };
    /**
     * 19 ids. Every id in ATTRS_t9 is also here, but this array starts one id earlier.
     */
    public static final int[] ATTRS_l3 = {
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840, 2130969027, 2130969261, 2130969704, 2130969706, 2130970158, 2130970160,
        2130970162
    };
    /**
     * Positions 0 to 15 hold the same ids as positions 0 to 15 of ATTRS_o3, but the last five
     * differ by one place. Positions 16 to 20 hold 2130970268 to 2130970272 here and 2130970267 to
     * 2130970271 there. The same position, such as 16, therefore gives neighbouring but different
     * ids in the two arrays.
     */
    public static final int[] ATTRS_m3 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130969027, 2130969261, 2130969704, 2130969706, 2130970160, 2130970162, 2130970268,
        2130970269, 2130970270, 2130970271, 2130970272
    };
    public static final int[] ATTRS_n3 = {
        2130969027, 2130969099, 2130969261, 2130969371, 2130969706, 2130969762, 2130969764, 2130969765,
        2130969766, 2130969767, 2130969915, 2130970160
    };
    public static final int[] ATTRS_o3 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130969027, 2130969261, 2130969704, 2130969706, 2130970160, 2130970162, 2130970267,
        2130970268, 2130970269, 2130970270, 2130970271
    };
    public static final int[] ATTRS_p3 = {
        2130969261, 2130969706, 2130969707, 2130969708, 2130969736, 2130969738, 2130969739, 2130970164,
        2130970165, 2130970166, 2130970260, 2130970261, 2130970262
    };
    /**
     * 76 ids, valid at positions 0 to 75. Unlike ATTRS_t2, its run from 2130969392 skips
     * 2130969426.
     */
    public static final int[] ATTRS_q3 = {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
        2130968719, 2130968720, 2130968721, 2130968803, 2130968975, 2130968976, 2130969277, 2130969392,
        2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400,
        2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408,
        2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416,
        2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424,
        2130969425, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433,
        2130969434, 2130969435, 2130969436, 2130969437, 2130969439, 2130969440, 2130969444, 2130969445,
        2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969453, 2130969464, 2130969567,
        2130969575, 2130969652, 2130969657
    };
    public static final int[] ATTRS_r3 = {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130969062, 2130969070, 2130969606, 2130969888
    };
    public static final int[] ATTRS_s3 = {
        16842931, 16842996, 16842997, 16843137
    };
    public static final int[] ATTRS_t3 = {
        2130969324, 2130969328, 2130970154
    };
    public static final int[] ATTRS_u3 = {
        16843436, 16843437
    };
    public static final int[] ATTRS_v3 = {
        2130968685, 2130968686, 2130968687, 2130968688, 2130968692
    };
    /**
     * Six consecutive ids, so position p holds 2130969514 + p.
     */
    public static final int[] ATTRS_B3 = {
        2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519
    };
    public static final int[] ATTRS_C3 = {
        16843296, 16843916, 2130969113, 2130969908, 2130969909, 2130969910, 2130969911
    };
    /**
     * 22 ids, valid at positions 0 to 21.
     */
    public static final int[] ATTRS_K3 = {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968692, 2130968693, 2130969011,
        2130969121, 2130969304, 2130969306, 2130969307, 2130969309, 2130969312, 2130969313, 2130969821,
        2130969869, 2130969877, 2130969957, 2130969958, 2130970128
    };
    public static final int[] ATTRS_f4 = {
        16842766, 2130968808, 2130969854, 2130969914
    };
    public static final int[] ATTRS_k4 = {
        16843277, 2130968692, 2130969038, 2130969039, 2130969040, 2130969041, 2130969732, 2130969803,
        2130970308, 2130970309, 2130970310
    };
    public static final int[] ATTRS_u4 = {
        16843191, 16843192, 16843193, 16843194, 2130969340, 2130969353, 2130969354, 2130969361,
        2130969362, 2130969367
    };
    public static final int[] ATTRS_F4 = {
        16843237, 2130968784, 2130968810, 2130968812, 2130968813, 2130968814, 2130968815, 2130969821,
        2130969869, 2130969877, 2130969947, 2130969957, 2130969958
    };
    public static final int[] ATTRS_G4 = {
        16843015, 2130968769, 2130968771, 2130968773, 2130968774, 2130968779, 2130968800, 2130968817,
        2130969139, 2130969147, 2130970249
    };
    public static final int[] ATTRS_R4 = {
        2130969948, 2130969949
    };
    public static final int[] ATTRS_S4 = {
        2130969063, 2130969068, 2130969069, 2130969071, 2130969381
    };
    public static final int[] ATTRS_T4 = {
        2130968779, 2130970249
    };
    public static final int[] ATTRS_W4 = {
        2130969869, 2130969877
    };
    public static final int[] ATTRS_Z4 = {
        2130970088, 2130970089, 2130970090, 2130970091, 2130970149, 2130970150, 2130970151
    };
    /**
     * ATTRS_e5 has the same second and third ids and differs only at position 0. Reading position
     * 0 from the wrong one of the two gives a different id, while positions 1 and 2 match.
     */
    public static final int[] ATTRS_a5 = {
        16843958, 16844159, 2130969471
    };
    public static final int[] ATTRS_e5 = {
        16842804, 16844159, 2130969471
    };
    public static final int[] ATTRS_i5 = {
        2130968692, 2130968870, 2130969372
    };
    public static final int[] ATTRS_j5 = {
        2130969491, 2130969493, 2130969726, 2130969966, 2130970114
    };
    public static final int[] ATTRS_p5 = {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    /**
     * 23 ids, valid at positions 0 to 22. Five of ATTRS_p5's six ids are also here, but its last,
     * 16843232, is not. Shared ids shift position: 16843230 is at 3 in ATTRS_p5 and at 5 here.
     */
    public static final int[] ATTRS_q5 = {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
        16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968617, 2130968635, 2130968979,
        2130969312, 2130969313, 2130969734, 2130969883, 2130970136
    };
    public static final int[] ATTRS_r5 = {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969787, 2130969959
    };
    /**
     * Six consecutive ids, so position p holds 2130969658 + p.
     */
    public static final int[] ATTRS_s5 = {
        2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663
    };
    public static final int[] ATTRS_t5 = {
        2130968638, 2130968642, 2130969099, 2130969703, 2130969705, 2130969762, 2130969796, 2130969797,
        2130969798, 2130970160
    };
    public static final int[] ATTRS_u5 = {
        2130969737, 2130969740
    };
    public static final int[] ATTRS_v5 = {
        2130968646, 2130969024, 2130969383, 2130969664, 2130969704, 2130969891
    };
    public static final int[] ATTRS_w5 = {
        2130969042, 2130969384
    };
    /**
     * Three consecutive ids, so position p holds 2130970010 + p.
     */
    public static final int[] ATTRS_x5 = {
        2130970010, 2130970011, 2130970012
    };
    public static final int[] ATTRS_y5 = {
        16843093, 16843097, 16843173, 2130969510, 2130969869
    };
    /**
     * Sixteen ids, valid at positions 0 to 15.
     */
    public static final int[] ATTRS_E5 = {
        2130968618, 2130968692, 2130969121, 2130969338, 2130969339, 2130969344, 2130969345, 2130969349,
        2130969350, 2130969351, 2130969364, 2130969365, 2130969366, 2130969367, 2130969377, 2130969607
    };
    public static final int[] ATTRS_V5 = {
        2130969281, 2130969347, 2130969609, 2130969746, 2130969751, 2130969753, 2130969869, 2130969877
    };
    /**
     * 36 ids, valid at positions 0 to 35.
     */
    public static final int[] ATTRS_W5 = {
        16842931, 16842964, 16842973, 16843039, 2130968742, 2130969068, 2130969069, 2130969111,
        2130969121, 2130969281, 2130969339, 2130969341, 2130969343, 2130969344, 2130969345, 2130969346,
        2130969351, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359,
        2130969363, 2130969365, 2130969367, 2130969368, 2130969607, 2130969869, 2130969877, 2130969960,
        2130969961, 2130969962, 2130969963, 2130970138
    };
    public static final int[] ATTRS_X5 = {
        2130968866, 2130970009
    };
    /**
     * 19 ids, valid at positions 0 to 18.
     */
    public static final int[] ATTRS_Y5 = {
        2130968671, 2130969092, 2130969093, 2130969094, 2130969470, 2130969562, 2130969573, 2130969709,
        2130969730, 2130969742, 2130969826, 2130969928, 2130969929, 2130969930, 2130969931, 2130969932,
        2130970139, 2130970140, 2130970141
    };
    public static final int[] ATTRS_Z5 = {
        16843126, 16843465, 2130969743
    };
    public static final int[] ATTRS_a6 = {
        2130969944
    };
    public static final int[] ATTRS_b6 = {
        16842972, 16843551, 2130969426, 2130969704, 2130970263
    };
    /**
     * Its only id is at position 1 in ATTRS_L1.
     */
    public static final int[] ATTRS_c6 = {
        2130969542
    };
    public static final int[] ATTRS_e6 = {
        2130969655, 2130970253
    };
    public static final int[] ATTRS_f6 = {
        2130969745, 2130969752
    };
    /**
     * Twelve ids, valid at positions 0 to 11; its first id is the only entry of ATTRS_y9.
     */
    public static final int[] ATTRS_g6 = {
        16842948, 16842987, 16842993, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205,
        2130969385, 2130969819, 2130969922, 2130969934
    };
    public static final int[] ATTRS_i6 = {
        2130969333
    };
    public static final int[] ATTRS_j6 = {
        2130968729
    };
    public static final int[] ATTRS_l6 = {
        16842804, 16843087, 16843088, 2130968692, 2130969045, 2130969047, 2130969121, 2130969259,
        2130969289, 2130969726, 2130969957, 2130969958, 2130970112
    };
    /**
     * 29 ids, valid at positions 0 to 28.
     */
    public static final int[] ATTRS_m6 = {
        16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968640, 2130968641,
        2130968674, 2130968682, 2130968692, 2130968872, 2130968969, 2130969046, 2130969264, 2130969281,
        2130969289, 2130969314, 2130969382, 2130969799, 2130969800, 2130969842, 2130969843, 2130969845,
        2130969964, 2130969973, 2130970248, 2130970264
    };
    public static final int[] ATTRS_n6 = {
        2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969012, 2130969013, 2130969014,
        2130969015, 2130969016
    };
    public static final int[] ATTRS_y6 = {
        2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130969869,
        2130969877, 2130969957, 2130969958
    };
    public static final int[] ATTRS_z6 = {
        16843039, 16843040, 16843840, 2130968692, 2130968724, 2130969001, 2130969869, 2130969877
    };
    /**
     * 30 ids, valid at positions 0 to 29.
     */
    public static final int[] ATTRS_F6 = {
        16842766, 16842788, 16843078, 16843486, 16843487, 2130969278, 2130969279, 2130969375, 2130969376,
        2130969656, 2130970085, 2130970086, 2130970087, 2130970092, 2130970093, 2130970094, 2130970098,
        2130970099, 2130970100, 2130970101, 2130970102, 2130970106, 2130970107, 2130970108, 2130970145,
        2130970146, 2130970147, 2130970152, 2130970153, 2130970154
    };
    /**
     * Three consecutive ids, so position p holds 2130969917 + p.
     */
    public static final int[] ATTRS_G6 = {
        2130969917, 2130969918, 2130969919
    };
    public static final int[] ATTRS_H6 = {
        16843039, 2130968616, 2130968643, 2130968689, 2130968692, 2130968693, 2130969121, 2130969563,
        2130969869, 2130969877
    };
    public static final int[] ATTRS_S6 = {
        16842930, 16843126, 16843131, 16843362, 2130969781
    };
    public static final int[] ATTRS_T6 = {
        16842960, 2130968977
    };
    public static final int[] ATTRS_U6 = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    public static final int[] ATTRS_V6 = {
        16843161
    };
    public static final int[] ATTRS_W6 = {
        2130969048
    };
    /**
     * Fourteen ids, valid at positions 0 to 13.
     */
    public static final int[] ATTRS_X6 = {
        16843044, 16843045, 16843074, 2130969892, 2130969927, 2130969976, 2130969977, 2130969979,
        2130970095, 2130970096, 2130970097, 2130970144, 2130970156, 2130970157
    };
    public static final int[] ATTRS_Y6 = {
        2130970249
    };
    public static final int[] ATTRS_Z6 = {
        16842754, 16842994, 16843087
    };
    /**
     * 27 ids drawn from 2130969980 to 2130970008, a span of 29 values with 2130970002 and
     * 2130970005 left out. Up to position 21 each id equals 2130969980 plus its position; past the
     * first hole that sum is off by one, so position 22 holds 2130970003.
     */
    public static final int[] ATTRS_a7 = {
        2130969980, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985, 2130969986, 2130969987,
        2130969988, 2130969989, 2130969990, 2130969991, 2130969992, 2130969993, 2130969994, 2130969995,
        2130969996, 2130969997, 2130969998, 2130969999, 2130970000, 2130970001, 2130970003, 2130970004,
        2130970006, 2130970007, 2130970008
    };
    /**
     * Sixteen ids, valid at positions 0 to 15.
     */
    public static final int[] ATTRS_C7 = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130969245, 2130969256, 2130970013, 2130970069
    };
    public static final int[] ATTRS_Q7 = {
        2130970064
    };
    /**
     * 74 ids, so its last valid position is 73, the same number as ID_m9 and the largest value any
     * constant here holds.
     */
    public static final int[] ATTRS_S7 = {
        16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968747, 2130968748,
        2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756,
        2130968757, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969025,
        2130969026, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134,
        2130969135, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969148,
        2130969149, 2130969155, 2130969283, 2130969284, 2130969285, 2130969286, 2130969295, 2130969296,
        2130969297, 2130969298, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969770,
        2130969771, 2130969772, 2130969784, 2130969785, 2130969786, 2130969869, 2130969877, 2130969936,
        2130969937, 2130969938, 2130969939, 2130969940, 2130969941, 2130969942, 2130969970, 2130969971,
        2130969972
    };
    public static final int[] ATTRS_n9 = {
        16842804, 2130969136, 2130969137
    };
    /**
     * 30 ids, valid at positions 0 to 29.
     */
    public static final int[] ATTRS_r9 = {
        16842927, 16843072, 2130968770, 2130968880, 2130968882, 2130968980, 2130968981, 2130968982,
        2130968983, 2130968984, 2130968985, 2130969490, 2130969492, 2130969564, 2130969607, 2130969724,
        2130969725, 2130969781, 2130969965, 2130969967, 2130969968, 2130970113, 2130970117, 2130970118,
        2130970119, 2130970120, 2130970121, 2130970122, 2130970124, 2130970125
    };
    public static final int[] ATTRS_s9 = {
        16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968692, 2130969889
    };
    /**
     * Twelve ids, each also found in ATTRS_l3. That array starts one id earlier, so 16843552 is at
     * position 0 here and at position 1 there.
     */
    public static final int[] ATTRS_t9 = {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840, 2130970158
    };
    /**
     * Eleven ids, valid at positions 0 to 10.
     */
    public static final int[] ATTRS_u9 = {
        16842960, 2130968680, 2130968973, 2130968974, 2130969116, 2130969384, 2130969701, 2130969762,
        2130969935, 2130970159, 2130970161
    };
    public static final int[] ATTRS_v9 = {
        2130968977, 2130969812, 2130969813, 2130969814, 2130969815
    };
    public static final int[] ATTRS_w9 = {
        16842752, 16842970, 2130969747, 2130969750, 2130970083
    };
    public static final int[] ATTRS_x9 = {
        16842964, 2130968692, 2130968693
    };
    /**
     * A single id. The same value is at position 0 of ATTRS_t2, ATTRS_u2, ATTRS_w2, ATTRS_q3 and
     * ATTRS_g6, but at position 1 of ATTRS_r3.
     */
    public static final int[] ATTRS_y9 = {
        16842948
    };
    /**
     * Three ids, valid at positions 0 to 2. Its middle id is also the middle of ATTRS_Z6 and the
     * first id of ATTRS_g.
     */
    public static final int[] ATTRS_z9 = {
        16842960, 16842994, 16842995
    };
}
