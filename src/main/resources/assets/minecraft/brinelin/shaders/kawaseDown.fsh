#version 120
// Dual Kawase downsampling: the centre and four diagonal samples at offset half pixels.
uniform sampler2D inTexture;
uniform vec2 offset, halfpixel, iResolution;
void main() {
    vec2 uv = gl_FragCoord.xy / iResolution;
    vec4 sum = texture2D(inTexture, uv) * 4.0;
    sum += texture2D(inTexture, uv - halfpixel * offset);
    sum += texture2D(inTexture, uv + halfpixel * offset);
    sum += texture2D(inTexture, uv + vec2(halfpixel.x, -halfpixel.y) * offset);
    sum += texture2D(inTexture, uv - vec2(halfpixel.x, -halfpixel.y) * offset);
    gl_FragColor = sum / 8.0;
}
