/*
 * STAND-IN for the native crypto-device library ("cryptapi") that 004_crypto loads through JNA.
 * The real device and its library can't be had here. This file implements only the functions that
 * 004_crypto's public methods reach, computing SM2/SM3/SM4 for real with OpenSSL 3 libcrypto.
 * The "device's own key" below belongs to this stand-in; it is no key of the project.
 * Return codes follow com.norravia.security.crypto.exception.ErrorCode (0 = success).
 */
#include <string.h>
#include <stdlib.h>
#include <openssl/evp.h>
#include <openssl/ec.h>
#include <openssl/bn.h>
#include <openssl/obj_mac.h>
#include <openssl/core_names.h>
#include <openssl/param_build.h>

#define OK 0
#define ERR_FAIL -1
#define ERR_NULL -5
#define ERR_DATA_LEN -6
#define ERR_CIPHER -9
#define ERR_KEY_LEN -17
#define ERR_SM2_KEY -41

static const char SM2_DEFAULT_ID[] = "1234567812345678";

/* the stand-in device's own SM4 key, used when a caller gives no key */
static const unsigned char DEVICE_KEY[16] = {
    0x5a, 0x13, 0xc7, 0x42, 0x9e, 0x01, 0x6b, 0xd8, 0x24, 0xf0, 0x77, 0x3c, 0xa5, 0x8e, 0x19, 0x62
};

int SM3Crypt(const unsigned char *data, int dataLen, unsigned char *hash, int *hashLen)
{
    unsigned int len = 0;
    if (data == NULL || hash == NULL || hashLen == NULL) return ERR_NULL;
    if (dataLen < 0) return ERR_DATA_LEN;
    if (!EVP_Digest(data, (size_t)dataLen, hash, &len, EVP_sm3(), NULL)) return ERR_FAIL;
    *hashLen = (int)len;
    return OK;
}

/* SM4-ECB, mode 0 encrypts and 1 decrypts; pad selects PKCS7 */
static int sm4_ecb(int mode, const unsigned char *in, int inLen, unsigned char *out, int *outLen,
                   const unsigned char *key, int pad)
{
    int len1 = 0, len2 = 0, ok;
    EVP_CIPHER_CTX *ctx;
    if (mode != 0 && mode != 1) return -10;
    ctx = EVP_CIPHER_CTX_new();
    if (ctx == NULL) return -7;
    ok = EVP_CipherInit_ex(ctx, EVP_sm4_ecb(), NULL, key, NULL, mode == 0)
         && EVP_CIPHER_CTX_set_padding(ctx, pad)
         && EVP_CipherUpdate(ctx, out, &len1, in, inLen)
         && EVP_CipherFinal_ex(ctx, out + len1, &len2);
    EVP_CIPHER_CTX_free(ctx);
    if (!ok) return mode == 1 ? ERR_CIPHER : ERR_FAIL;
    *outLen = len1 + len2;
    return OK;
}

int SM4Crypt1(int mode, const unsigned char *data, int dataLen, unsigned char *result, int *resultLen,
              const unsigned char *key, int keyLen)
{
    if (data == NULL || result == NULL || resultLen == NULL) return ERR_NULL;
    if (dataLen <= 0 || (mode == 1 && dataLen % 16 != 0)) return ERR_DATA_LEN;
    if (key == NULL) key = DEVICE_KEY;
    else if (keyLen != 16) return ERR_KEY_LEN;
    return sm4_ecb(mode, data, dataLen, result, resultLen, key, 1);
}

int SM4Crypt2(int mode, const unsigned char *data, int dataLen, unsigned char *result, int *resultLen,
              const unsigned char *key, int keyLen)
{
    if (data == NULL || result == NULL || resultLen == NULL || key == NULL) return ERR_NULL;
    if (dataLen <= 0 || dataLen % 16 != 0) return ERR_DATA_LEN;
    if (keyLen != 16) return ERR_KEY_LEN;
    return sm4_ecb(mode, data, dataLen, result, resultLen, key, 0);
}

int CryptKey(int flag, const unsigned char *inKey, int inKeyLen, unsigned char *outKey, int *outKeyLen)
{
    if (inKey == NULL || outKey == NULL || outKeyLen == NULL) return ERR_NULL;
    if (inKeyLen != 16) return ERR_KEY_LEN;
    return sm4_ecb(flag == 0 ? 0 : 1, inKey, inKeyLen, outKey, outKeyLen, DEVICE_KEY, 0);
}

/* Builds an SM2 EVP_PKEY from a 32-byte private key and/or a 64-byte x||y public key. */
static EVP_PKEY *sm2_key(const unsigned char *priv, const unsigned char *pub64)
{
    EVP_PKEY *pkey = NULL;
    EVP_PKEY_CTX *ctx = NULL;
    OSSL_PARAM_BLD *bld = OSSL_PARAM_BLD_new();
    OSSL_PARAM *params = NULL;
    EC_GROUP *group = EC_GROUP_new_by_curve_name(NID_sm2);
    EC_POINT *point = NULL;
    BIGNUM *d = NULL;
    unsigned char pub[65];
    int ok = bld != NULL && group != NULL
             && OSSL_PARAM_BLD_push_utf8_string(bld, OSSL_PKEY_PARAM_GROUP_NAME, SN_sm2, 0);

    if (ok && priv != NULL) {
        d = BN_bin2bn(priv, 32, NULL);
        ok = d != NULL && !BN_is_zero(d) && BN_cmp(d, EC_GROUP_get0_order(group)) < 0
             && OSSL_PARAM_BLD_push_BN(bld, OSSL_PKEY_PARAM_PRIV_KEY, d);
    }
    if (ok && pub64 != NULL) {
        pub[0] = 0x04;
        memcpy(pub + 1, pub64, 64);
        point = EC_POINT_new(group);
        ok = point != NULL && EC_POINT_oct2point(group, point, pub, sizeof(pub), NULL);
    } else if (ok) {
        /* no public key given: derive it from the private key */
        point = EC_POINT_new(group);
        ok = point != NULL && EC_POINT_mul(group, point, d, NULL, NULL, NULL)
             && EC_POINT_point2oct(group, point, POINT_CONVERSION_UNCOMPRESSED, pub, sizeof(pub), NULL) == sizeof(pub);
    }
    ok = ok && OSSL_PARAM_BLD_push_octet_string(bld, OSSL_PKEY_PARAM_PUB_KEY, pub, sizeof(pub))
         && (params = OSSL_PARAM_BLD_to_param(bld)) != NULL
         && (ctx = EVP_PKEY_CTX_new_from_name(NULL, "SM2", NULL)) != NULL
         && EVP_PKEY_fromdata_init(ctx) > 0
         && EVP_PKEY_fromdata(ctx, &pkey, priv != NULL ? EVP_PKEY_KEYPAIR : EVP_PKEY_PUBLIC_KEY, params) > 0;
    if (!ok) {
        EVP_PKEY_free(pkey);
        pkey = NULL;
    }
    EVP_PKEY_CTX_free(ctx);
    OSSL_PARAM_free(params);
    OSSL_PARAM_BLD_free(bld);
    EC_POINT_free(point);
    EC_GROUP_free(group);
    BN_clear_free(d);
    return pkey;
}

int SM2Genkey(unsigned char *privateKey, int *privateKeyLen, unsigned char *publicKey, int *publicKeyLen)
{
    EVP_PKEY *pkey;
    BIGNUM *d = NULL;
    unsigned char pub[65];
    size_t pubLen = 0;
    int ok;
    if (privateKey == NULL || privateKeyLen == NULL || publicKey == NULL || publicKeyLen == NULL) return ERR_NULL;
    pkey = EVP_PKEY_Q_keygen(NULL, NULL, "SM2");
    ok = pkey != NULL
         && EVP_PKEY_get_bn_param(pkey, OSSL_PKEY_PARAM_PRIV_KEY, &d)
         && BN_bn2binpad(d, privateKey, 32) == 32
         && EVP_PKEY_get_octet_string_param(pkey, OSSL_PKEY_PARAM_PUB_KEY, pub, sizeof(pub), &pubLen)
         && pubLen == sizeof(pub);
    if (ok) {
        memcpy(publicKey, pub + 1, 64);
        *privateKeyLen = 32;
        *publicKeyLen = 64;
    }
    BN_clear_free(d);
    EVP_PKEY_free(pkey);
    return ok ? OK : ERR_FAIL;
}

/* an EVP_MD_CTX ready to sign or verify with SM3 and the default SM2 user ID */
static EVP_MD_CTX *sm2_md_ctx(EVP_PKEY *pkey, int sign)
{
    EVP_MD_CTX *mctx = EVP_MD_CTX_new();
    EVP_PKEY_CTX *pctx = EVP_PKEY_CTX_new(pkey, NULL);
    int ok = mctx != NULL && pctx != NULL
             && EVP_PKEY_CTX_set1_id(pctx, SM2_DEFAULT_ID, strlen(SM2_DEFAULT_ID)) > 0;
    if (ok) {
        EVP_MD_CTX_set_pkey_ctx(mctx, pctx);
        ok = sign ? EVP_DigestSignInit(mctx, NULL, EVP_sm3(), NULL, pkey) > 0
                  : EVP_DigestVerifyInit(mctx, NULL, EVP_sm3(), NULL, pkey) > 0;
    }
    if (!ok) {
        EVP_MD_CTX_free(mctx);
        EVP_PKEY_CTX_free(pctx);
        return NULL;
    }
    return mctx;
}

/* the EVP_MD_CTX does not own the EVP_PKEY_CTX given with EVP_MD_CTX_set_pkey_ctx */
static void sm2_md_ctx_free(EVP_MD_CTX *mctx)
{
    EVP_PKEY_CTX *pctx = EVP_MD_CTX_get_pkey_ctx(mctx);
    EVP_MD_CTX_free(mctx);
    EVP_PKEY_CTX_free(pctx);
}

int SM2Sign(const unsigned char *data, int dataLen, unsigned char *signature, int *signatureLen,
            const unsigned char *privKey, int privLen, const unsigned char *pubKey, int pubLen)
{
    EVP_PKEY *pkey;
    EVP_MD_CTX *mctx = NULL;
    ECDSA_SIG *sig = NULL;
    unsigned char der[128];
    const unsigned char *p = der;
    size_t derLen = sizeof(der);
    int ok;
    if (data == NULL || signature == NULL || signatureLen == NULL || privKey == NULL || pubKey == NULL) return ERR_NULL;
    if (dataLen <= 0) return ERR_DATA_LEN;
    if (privLen != 32 || pubLen != 64) return ERR_KEY_LEN;
    pkey = sm2_key(privKey, pubKey);
    if (pkey == NULL) return ERR_SM2_KEY;
    ok = (mctx = sm2_md_ctx(pkey, 1)) != NULL
         && EVP_DigestSign(mctx, der, &derLen, data, (size_t)dataLen) > 0
         && (sig = d2i_ECDSA_SIG(NULL, &p, (long)derLen)) != NULL
         && BN_bn2binpad(ECDSA_SIG_get0_r(sig), signature, 32) == 32
         && BN_bn2binpad(ECDSA_SIG_get0_s(sig), signature + 32, 32) == 32;
    if (ok) *signatureLen = 64;
    ECDSA_SIG_free(sig);
    if (mctx != NULL) sm2_md_ctx_free(mctx);
    EVP_PKEY_free(pkey);
    return ok ? OK : ERR_FAIL;
}

int SM2Verify(const unsigned char *data, int dataLen, const unsigned char *rs, int rsLen,
              const unsigned char *pubKey, int pubLen)
{
    EVP_PKEY *pkey;
    EVP_MD_CTX *mctx = NULL;
    ECDSA_SIG *sig;
    BIGNUM *r, *s;
    unsigned char *der = NULL;
    int derLen, ok;
    if (data == NULL || rs == NULL || pubKey == NULL) return ERR_NULL;
    if (dataLen <= 0 || rsLen != 64) return ERR_DATA_LEN;
    if (pubLen != 64) return ERR_KEY_LEN;
    pkey = sm2_key(NULL, pubKey);
    if (pkey == NULL) return ERR_SM2_KEY;
    sig = ECDSA_SIG_new();
    r = BN_bin2bn(rs, 32, NULL);
    s = BN_bin2bn(rs + 32, 32, NULL);
    ok = sig != NULL && r != NULL && s != NULL && ECDSA_SIG_set0(sig, r, s);
    if (!ok) {
        BN_free(r);
        BN_free(s);
    }
    ok = ok && (derLen = i2d_ECDSA_SIG(sig, &der)) > 0
         && (mctx = sm2_md_ctx(pkey, 0)) != NULL
         && EVP_DigestVerify(mctx, der, (size_t)derLen, data, (size_t)dataLen) == 1;
    OPENSSL_free(der);
    ECDSA_SIG_free(sig);
    if (mctx != NULL) sm2_md_ctx_free(mctx);
    EVP_PKEY_free(pkey);
    return ok ? OK : ERR_FAIL;
}

/* --- the DER form OpenSSL uses for SM2 cipher text: SEQUENCE { INTEGER x, INTEGER y, OCTET C3, OCTET C2 } --- */

static size_t der_len_size(size_t len)
{
    return len < 0x80 ? 1 : len < 0x100 ? 2 : len < 0x10000 ? 3 : 4;
}

static unsigned char *der_put_header(unsigned char *p, unsigned char tag, size_t len)
{
    size_t n = der_len_size(len), i;
    *p++ = tag;
    if (n == 1) {
        *p++ = (unsigned char)len;
    } else {
        *p++ = (unsigned char)(0x80 | (n - 1));
        for (i = n - 1; i > 0; i--) *p++ = (unsigned char)(len >> (8 * (i - 1)));
    }
    return p;
}

/* an unsigned 32-byte big-endian value as a minimal DER INTEGER */
static unsigned char *der_put_uint(unsigned char *p, const unsigned char *v, size_t vLen)
{
    while (vLen > 1 && v[0] == 0) { v++; vLen--; }
    if (v[0] & 0x80) {
        p = der_put_header(p, 0x02, vLen + 1);
        *p++ = 0;
    } else {
        p = der_put_header(p, 0x02, vLen);
    }
    memcpy(p, v, vLen);
    return p + vLen;
}

static size_t der_uint_size(const unsigned char *v, size_t vLen)
{
    while (vLen > 1 && v[0] == 0) { v++; vLen--; }
    vLen += (v[0] & 0x80) ? 1 : 0;
    return 1 + der_len_size(vLen) + vLen;
}

/* reads a tag and length; returns the content or NULL */
static const unsigned char *der_get(const unsigned char *p, const unsigned char *end, unsigned char tag, size_t *len)
{
    size_t n, i;
    if (end - p < 2 || *p++ != tag) return NULL;
    if (*p < 0x80) {
        *len = *p++;
    } else {
        n = *p++ & 0x7f;
        if (n == 0 || n > 3 || (size_t)(end - p) < n) return NULL;
        for (*len = 0, i = 0; i < n; i++) *len = (*len << 8) | *p++;
    }
    return (size_t)(end - p) < *len ? NULL : p;
}

int SM2Encrypt(const unsigned char *plain, int plainLen, unsigned char *cipher, int *cipherLen,
               const unsigned char *pubKey, int pubLen)
{
    EVP_PKEY *pkey;
    EVP_PKEY_CTX *ctx = NULL;
    unsigned char *der = NULL;
    const unsigned char *p, *end, *v;
    size_t derLen = 0, len, c2Len = 0;
    unsigned char *out = cipher;
    int ok, i;
    if (plain == NULL || cipher == NULL || cipherLen == NULL || pubKey == NULL) return ERR_NULL;
    if (plainLen <= 0) return ERR_DATA_LEN;
    if (pubLen != 64) return ERR_KEY_LEN;
    pkey = sm2_key(NULL, pubKey);
    if (pkey == NULL) return ERR_SM2_KEY;
    ok = (ctx = EVP_PKEY_CTX_new(pkey, NULL)) != NULL
         && EVP_PKEY_encrypt_init(ctx) > 0
         && EVP_PKEY_encrypt(ctx, NULL, &derLen, plain, (size_t)plainLen) > 0
         && (der = OPENSSL_malloc(derLen)) != NULL
         && EVP_PKEY_encrypt(ctx, der, &derLen, plain, (size_t)plainLen) > 0;
    /* DER -> x||y||C3||C2, coordinates padded to 32 bytes */
    if (ok) {
        end = der + derLen;
        p = der_get(der, end, 0x30, &len);
        ok = p != NULL;
        for (i = 0; ok && i < 2; i++) {
            v = der_get(p, end, 0x02, &len);
            ok = v != NULL;
            if (ok) {
                p = v + len;
                while (len > 32 && *v == 0) { v++; len--; }
                ok = len <= 32;
                if (ok) {
                    memset(out, 0, 32 - len);
                    memcpy(out + 32 - len, v, len);
                    out += 32;
                }
            }
        }
        for (i = 0; ok && i < 2; i++) {
            v = der_get(p, end, 0x04, &len);
            ok = v != NULL && (i == 1 || len == 32);
            if (ok) {
                memcpy(out, v, len);
                out += len;
                p = v + len;
                c2Len = len;
            }
        }
    }
    if (ok) *cipherLen = 96 + (int)c2Len;
    OPENSSL_free(der);
    EVP_PKEY_CTX_free(ctx);
    EVP_PKEY_free(pkey);
    return ok ? OK : ERR_FAIL;
}

int SM2Decrypt(const unsigned char *cipher, int cipherLen, unsigned char *plain, int *plainLen,
               const unsigned char *privKey, int privLen)
{
    EVP_PKEY *pkey;
    EVP_PKEY_CTX *ctx = NULL;
    unsigned char *der, *p;
    size_t c2Len, bodyLen, derLen, outLen = 0;
    int ok;
    if (cipher == NULL || plain == NULL || plainLen == NULL || privKey == NULL) return ERR_NULL;
    if (cipherLen <= 96) return ERR_DATA_LEN;
    if (privLen != 32) return ERR_KEY_LEN;
    pkey = sm2_key(privKey, NULL);
    if (pkey == NULL) return ERR_SM2_KEY;
    /* x||y||C3||C2 -> DER */
    c2Len = (size_t)cipherLen - 96;
    bodyLen = der_uint_size(cipher, 32) + der_uint_size(cipher + 32, 32)
              + 1 + der_len_size(32) + 32 + 1 + der_len_size(c2Len) + c2Len;
    derLen = 1 + der_len_size(bodyLen) + bodyLen;
    der = OPENSSL_malloc(derLen);
    if (der == NULL) {
        EVP_PKEY_free(pkey);
        return -7;
    }
    p = der_put_header(der, 0x30, bodyLen);
    p = der_put_uint(p, cipher, 32);
    p = der_put_uint(p, cipher + 32, 32);
    p = der_put_header(p, 0x04, 32);
    memcpy(p, cipher + 64, 32);
    p = der_put_header(p + 32, 0x04, c2Len);
    memcpy(p, cipher + 96, c2Len);
    outLen = c2Len;
    ok = (ctx = EVP_PKEY_CTX_new(pkey, NULL)) != NULL
         && EVP_PKEY_decrypt_init(ctx) > 0
         && EVP_PKEY_decrypt(ctx, plain, &outLen, der, derLen) > 0;
    if (ok) *plainLen = (int)outLen;
    OPENSSL_free(der);
    EVP_PKEY_CTX_free(ctx);
    EVP_PKEY_free(pkey);
    return ok ? OK : ERR_SM2_KEY;
}
