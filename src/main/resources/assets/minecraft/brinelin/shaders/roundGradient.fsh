#version 120
// A rounded rectangle whose corners blend: color1 bottom left, color2 top left, color3 bottom right, color4 top right.
uniform vec2 size;
uniform float round;
uniform vec4 color1, color2, color3, color4;
// Signed distance from p (0..size) to a rectangle with corner radii (top left, bottom left, top right, bottom right).
float box(vec2 p, vec2 size, vec4 r) {
    vec2 q = p - size * 0.5;
    float radius = q.x < 0.0 ? (q.y < 0.0 ? r.x : r.y) : (q.y < 0.0 ? r.z : r.w);
    vec2 d = abs(q) - size * 0.5 + radius;
    return min(max(d.x, d.y), 0.0) + length(max(d, 0.0)) - radius;
}
void main() {
    vec2 uv = gl_TexCoord[0].st;
    vec4 c = mix(mix(color2, color4, uv.x), mix(color1, color3, uv.x), uv.y);
    float d = box(uv * size, size, vec4(round));
    gl_FragColor = vec4(c.rgb, c.a * (1.0 - smoothstep(-1.0, 0.0, d)));
}
