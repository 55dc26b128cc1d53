/*
 * Defines 214 named int constants, four per letter for a to z and A to Z plus a fifth for a to f.
 * Values are grouped in bands rather than by letter: the _1 names fill 0 to 51, and the _0 and _2
 * names fill 52 to 103 and 104 to 155, each in order a to z then A to Z. The _3 names for a to f
 * take 156 to 161, the unsuffixed g to z and A to Z take 162 to 207, and the unsuffixed a to f
 * take 208 to 213, so no two constants share a value.
 */
package com.priveno.library;

/**
 * int 编码
 */
public class IntCodes {

    /**
     * 小写
     */
    public static final int Lower_a_1 = 1, Lower_a_0 = 52, Lower_a_2 = 104, Lower_a_3 = 156, Lower_a = 208;
    /**
     * Within the _0 and _2 bands a letter's value is the band start plus its position, so
     * Lower_b_0 is 52 + 1 = 53 and Lower_b_2 is 104 + 1 = 105.
     */
    public static final int Lower_b_1 = 2, Lower_b_0 = 53, Lower_b_2 = 105, Lower_b_3 = 157, Lower_b = 209;
    public static final int Lower_c_1 = 3, Lower_c_0 = 54, Lower_c_2 = 106, Lower_c_3 = 158, Lower_c = 210;
    public static final int Lower_d_1 = 4, Lower_d_0 = 55, Lower_d_2 = 107, Lower_d_3 = 159, Lower_d = 211;
    public static final int Lower_e_1 = 5, Lower_e_0 = 56, Lower_e_2 = 108, Lower_e_3 = 160, Lower_e = 212;
    public static final int Lower_f_1 = 6, Lower_f_0 = 57, Lower_f_2 = 109, Lower_f_3 = 161, Lower_f = 213;

    /**
     * From g on the lowercase rows have no _3 name, and the unsuffixed value continues straight on
     * from Lower_f_3 at 161, so Lower_g is 162.
     */
    public static final int Lower_g_1 = 7, Lower_g_0 = 58, Lower_g_2 = 110, Lower_g = 162;
    public static final int Lower_h_1 = 8, Lower_h_0 = 59, Lower_h_2 = 111, Lower_h = 163;
    public static final int Lower_i_1 = 9, Lower_i_0 = 60, Lower_i_2 = 112, Lower_i = 164;
    public static final int Lower_j_1 = 10, Lower_j_0 = 61, Lower_j_2 = 113, Lower_j = 165;
    public static final int Lower_k_1 = 11, Lower_k_0 = 62, Lower_k_2 = 114, Lower_k = 166;
    public static final int Lower_l_1 = 12, Lower_l_0 = 63, Lower_l_2 = 115, Lower_l = 167;
    public static final int Lower_m_1 = 13, Lower_m_0 = 64, Lower_m_2 = 116, Lower_m = 168;
    public static final int Lower_n_1 = 14, Lower_n_0 = 65, Lower_n_2 = 117, Lower_n = 169;
    public static final int Lower_o_1 = 15, Lower_o_0 = 66, Lower_o_2 = 118, Lower_o = 170;
    public static final int Lower_p_1 = 16, Lower_p_0 = 67, Lower_p_2 = 119, Lower_p = 171;
    public static final int Lower_q_1 = 17, Lower_q_0 = 68, Lower_q_2 = 120, Lower_q = 172;
    public static final int Lower_r_1 = 18, Lower_r_0 = 69, Lower_r_2 = 121, Lower_r = 173;
    public static final int Lower_s_1 = 19, Lower_s_0 = 70, Lower_s_2 = 122, Lower_s = 174;
    public static final int Lower_t_1 = 20, Lower_t_0 = 71, Lower_t_2 = 123, Lower_t = 175;
    public static final int Lower_u_1 = 21, Lower_u_0 = 72, Lower_u_2 = 124, Lower_u = 176;
    public static final int Lower_v_1 = 22, Lower_v_0 = 73, Lower_v_2 = 125, Lower_v = 177;
    public static final int Lower_w_1 = 23, Lower_w_0 = 74, Lower_w_2 = 126, Lower_w = 178;
    public static final int Lower_x_1 = 24, Lower_x_0 = 75, Lower_x_2 = 127, Lower_x = 179;
    public static final int Lower_y_1 = 25, Lower_y_0 = 76, Lower_y_2 = 128, Lower_y = 180;
    /**
     * Lower_z closes the lowercase unsuffixed run at 181; the uppercase unsuffixed names carry on
     * from 182.
     */
    public static final int Lower_z_1 = 26, Lower_z_0 = 77, Lower_z_2 = 129, Lower_z = 181;

    /**
     * 大写
     */
    public static final int Upper_A_1 = 27, Upper_A_0 = 78, Upper_A_2 = 130, Upper_A = 182;
    /**
     * Uppercase _1 values continue from Lower_z_1 at 26, giving Upper_A_1 27 and Upper_B_1 28.
     */
    public static final int Upper_B_1 = 28, Upper_B_0 = 79, Upper_B_2 = 131, Upper_B = 183;
    /**
     * Upper_C_1 is 0, the only constant below 1, and Upper_D_1 picks the run back up at 29, so
     * from D on a _1 value equals its _0 value minus 52, while for a to B it is one more than
     * that.
     */
    public static final int Upper_C_1 = 0, Upper_C_0 = 80, Upper_C_2 = 132, Upper_C = 184;
    public static final int Upper_D_1 = 29, Upper_D_0 = 81, Upper_D_2 = 133, Upper_D = 185;
    public static final int Upper_E_1 = 30, Upper_E_0 = 82, Upper_E_2 = 134, Upper_E = 186;
    public static final int Upper_F_1 = 31, Upper_F_0 = 83, Upper_F_2 = 135, Upper_F = 187;

    public static final int Upper_G_1 = 32, Upper_G_0 = 84, Upper_G_2 = 136, Upper_G = 188;
    public static final int Upper_H_1 = 33, Upper_H_0 = 85, Upper_H_2 = 137, Upper_H = 189;
    public static final int Upper_I_1 = 34, Upper_I_0 = 86, Upper_I_2 = 138, Upper_I = 190;
    public static final int Upper_J_1 = 35, Upper_J_0 = 87, Upper_J_2 = 139, Upper_J = 191;
    public static final int Upper_K_1 = 36, Upper_K_0 = 88, Upper_K_2 = 140, Upper_K = 192;
    public static final int Upper_L_1 = 37, Upper_L_0 = 89, Upper_L_2 = 141, Upper_L = 193;
    public static final int Upper_M_1 = 38, Upper_M_0 = 90, Upper_M_2 = 142, Upper_M = 194;
    public static final int Upper_N_1 = 39, Upper_N_0 = 91, Upper_N_2 = 143, Upper_N = 195;
    public static final int Upper_O_1 = 40, Upper_O_0 = 92, Upper_O_2 = 144, Upper_O = 196;
    public static final int Upper_P_1 = 41, Upper_P_0 = 93, Upper_P_2 = 145, Upper_P = 197;
    public static final int Upper_Q_1 = 42, Upper_Q_0 = 94, Upper_Q_2 = 146, Upper_Q = 198;
    public static final int Upper_R_1 = 43, Upper_R_0 = 95, Upper_R_2 = 147, Upper_R = 199;
    public static final int Upper_S_1 = 44, Upper_S_0 = 96, Upper_S_2 = 148, Upper_S = 200;
    public static final int Upper_T_1 = 45, Upper_T_0 = 97, Upper_T_2 = 149, Upper_T = 201;
    public static final int Upper_U_1 = 46, Upper_U_0 = 98, Upper_U_2 = 150, Upper_U = 202;
    public static final int Upper_V_1 = 47, Upper_V_0 = 99, Upper_V_2 = 151, Upper_V = 203;
    public static final int Upper_W_1 = 48, Upper_W_0 = 100, Upper_W_2 = 152, Upper_W = 204;
    public static final int Upper_X_1 = 49, Upper_X_0 = 101, Upper_X_2 = 153, Upper_X = 205;
    public static final int Upper_Y_1 = 50, Upper_Y_0 = 102, Upper_Y_2 = 154, Upper_Y = 206;
    /**
     * Upper_Z ends the unsuffixed uppercase run at 207; the six unsuffixed lowercase a to f names
     * follow at 208 to 213.
     */
    public static final int Upper_Z_1 = 51, Upper_Z_0 = 103, Upper_Z_2 = 155, Upper_Z = 207;

}
