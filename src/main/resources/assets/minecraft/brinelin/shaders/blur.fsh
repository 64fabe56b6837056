#version 120
// One pass of a gaussian blur along direction: weights[i] is the weight of the samples i texels away.
uniform sampler2D textureIn;
uniform vec2 texelSize, direction;
uniform float radius;
uniform float weights[256];
void main() {
    vec2 uv = gl_TexCoord[0].st;
    vec3 sum = texture2D(textureIn, uv).rgb * weights[0];
    for (int i = 1; float(i) <= radius; i++) {
        vec2 offset = float(i) * texelSize * direction;
        sum += (texture2D(textureIn, uv + offset).rgb + texture2D(textureIn, uv - offset).rgb) * weights[i];
    }
    gl_FragColor = vec4(sum, 1.0);
}
