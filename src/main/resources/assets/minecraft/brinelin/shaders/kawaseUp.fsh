#version 120
// Dual Kawase upsampling: eight samples around the pixel. With check set, the blur is kept only
// where textureToCheck holds something, and its colour saturated by saturation.
uniform sampler2D inTexture, textureToCheck;
uniform vec2 offset, halfpixel, iResolution;
uniform int check;
uniform float saturation;
void main() {
    vec2 uv = gl_FragCoord.xy / iResolution;
    vec4 sum = texture2D(inTexture, uv + vec2(-halfpixel.x * 2.0, 0.0) * offset);
    sum += texture2D(inTexture, uv + vec2(-halfpixel.x, halfpixel.y) * offset) * 2.0;
    sum += texture2D(inTexture, uv + vec2(0.0, halfpixel.y * 2.0) * offset);
    sum += texture2D(inTexture, uv + vec2(halfpixel.x, halfpixel.y) * offset) * 2.0;
    sum += texture2D(inTexture, uv + vec2(halfpixel.x * 2.0, 0.0) * offset);
    sum += texture2D(inTexture, uv + vec2(halfpixel.x, -halfpixel.y) * offset) * 2.0;
    sum += texture2D(inTexture, uv + vec2(0.0, -halfpixel.y * 2.0) * offset);
    sum += texture2D(inTexture, uv + vec2(-halfpixel.x, -halfpixel.y) * offset) * 2.0;
    sum /= 12.0;
    if (check == 1) {
        vec3 rgb = sum.a > 0.0 ? sum.rgb / sum.a : sum.rgb;
        float grey = dot(rgb, vec3(0.299, 0.587, 0.114));
        sum = vec4(clamp(mix(vec3(grey), rgb, saturation), 0.0, 1.0), sum.a * texture2D(textureToCheck, uv).a);
    }
    gl_FragColor = sum;
}
