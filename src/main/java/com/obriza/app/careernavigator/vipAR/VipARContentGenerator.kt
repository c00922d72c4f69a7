/*
 * Builds one fixed, in-memory VipARContent tree of AR entries and can turn it into JSON with
 * Moshi. generateSampleVipARContent is the only place the tree is put together. It calls one
 * private factory per entry and puts eight results in careersContent and fourteen in nmusaContent,
 * in list order rather than the order the factories are declared. Each factory returns a new
 * CareersARItem or VipNmusaItem holding callouts, related career codes and optional scavenger hunt
 * items. generateSampleVIPARContentAsJSON_STRING calls the assembler first, rejects any career
 * code repeated across careers entries, and then serializes through a Moshi instance that has
 * RelatedCareersConverter added. Nothing is shared between calls.
 */
package com.obriza.app.careernavigator.vipAR

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

/**
 * Declared as a Kotlin object, so there is exactly one instance and its functions are called on
 * the type name. It holds no fields, so every result depends only on the literals written in the
 * private factories below. Each public call rebuilds the whole tree from those literals. Two calls
 * therefore return equal but separate objects, and code that caches or compares results cannot
 * rely on reference identity between calls.
 */
object VipARContentGenerator {
    /**
     * Returns a new VipARContent each time. The two lists are filled by calling the factories
     * inline, so the order written here is the order consumers see. For example, careersContent
     * runs blackhawk, abrams, medTent, turbine, even though turbine is declared after hydraRockets
     * further down. Adding an entry takes two steps: write a factory and list it here. A factory
     * that is not listed is never called. The JSON function takes its input from this method, so
     * anything added to careersContent also goes through the duplicate-career check there.
     */
    fun generateSampleVipARContent(): VipARContent {
        // contentVersion is a fixed literal, 14. Nothing in this object computes, reads or
        // compares it, so it changes only when someone edits it. Both list literals end with a
        // trailing comma, which Kotlin accepts, so appending an entry needs only one new line.
        // careersContent receives only CareersARItem values and nmusaContent only VipNmusaItem
        // values, matching each factory's declared return type, so the compiler rejects a factory
        // placed in the wrong list.
        return VipARContent(
            contentVersion = 14,
            careersContent = listOf(
                blackhawk(), abrams(), medTent(), turbine(), combatSoldier(), cyberOps(), raven(),
                hydraRockets(),
            ),
            nmusaContent = listOf(
                wrightFlyer(), ft17(), landingCraft(), huey(), bradley(), napoleonCannon(), bofersGun(),
                girandoniAirRifle(), hmmwvM998(), shermanTank(), revWarVideo(), ww1Diorama(), ww2Diorama(),
                MASHDiorama(),
            ),
        )
    }

    /**
     * Builds the Black Hawk careers entry, whose callout texts are raw strings passed through
     * trimMargin. After the first line, each source line starts with whitespace and a '|' margin
     * that trimMargin strips, so every <li> line starts at column zero. The last source line holds
     * only the margin. It is not blank before trimming, so it survives as an empty line and the
     * text ends with a newline. For example, Call_Engines becomes three <li> lines, each followed
     * by '\n'.
     */
    private fun blackhawk(): CareersARItem {
        // Has three callouts keyed Call_Engines, Call_Payload and Call_Details, and three related
        // codes: 15T, 15A and 15P. None of these codes may appear in another careersContent entry,
        // because the check in the JSON function would throw at the second use. huey in
        // nmusaContent lists the same three codes, and that is allowed because the check reads
        // only careersContent. isOfflineContent is true and scavengerHuntItems is null, as in
        // every careers entry in this object.
        return CareersARItem(
            key = "4fc83f39-4475-49fd-a2e7-b8c9d0d1bafa",
            title = "Blackhawk",
            urlIdentifier = "blackhawk",
            assetPrefix = "blackhawk",
            imageTarget = "vip_ar_preview_blackhawk",
            callouts = listOf(
                CallOutItem(
                    callOutId = "Call_Engines",
                    title = "Engines",
                    text = """<li>The UH-60 is powered by a pair of GE T700 Turbine Engines
                            |<li>The latest T700-GE-701D turbines provide 2,000 SHP each
                            |<li>The turbine is a common part shared with the AH-64 Apache and other U.S. Military helicopters
                            |""".trimMargin(),
                ),
                CallOutItem(
                    callOutId = "Call_Payload",
                    title = "Payload",
                    text = """<li>When configured for troop transport, the UH-60 has room for 11 fully kitted soldiers
                            |<li>Using a sling the helicopter can lift up to a 9,000lb load externally
                            |<li>Equipped for medevac the Black Hawk has room for 4 litters and a medical officer
                            |""".trimMargin(),
                ),
                CallOutItem(
                    callOutId = "Call_Details",
                    title = "UH-60 Black Hawk",
                    text = """<li>Replacing the iconic UH-1 “Huey”, the Sikorsky UH-60 Black Hawk has been in service since 1979
                            |<li>Through its many variants, the UH-60 serves medevac, Special Operations, assault, VIP transit, and troop-transport roles
                            |<li>The Black Hawk has a top speed of 183 mph, a ferry range of 1,380 miles, and a service ceiling of 19,000 ft
                            |""".trimMargin(),
                ),
            ),
            relatedCareers = listOf(
                RelatedCareersEntity("15T"),
                RelatedCareersEntity("15A"),
                RelatedCareersEntity("15P"),
            ),
            isOfflineContent = true,
            scavengerHuntItems = null,
        )
    }

    /**
     * Builds the M1 Abrams careers entry. Like blackhawk it uses trimMargin raw strings, so each
     * callout text ends with a newline. Its assetPrefix, M1A2_Abrams, does not match its
     * urlIdentifier, abrams. Every factory here sets these fields as separate literals, so code
     * that looks up assets cannot assume one can be derived from the other.
     */
    private fun abrams(): CareersARItem {
        // The related codes 91A, 19K and 19A are unique within careersContent, as the JSON check
        // requires. 19A and 19K appear again in napoleonCannon, bofersGun and shermanTank, and 19A
        // in bradley. Those repeats pass because only careersContent is scanned. The Armament and
        // Crew callouts hold four <li> lines while Engine holds three, so the number of bullets
        // varies between callouts even within one entry.
        return CareersARItem(
            key = "02eb7004-11dc-45c2-a116-941a40be92c0",
            title = "M1 Abrams",
            urlIdentifier = "abrams",
            assetPrefix = "M1A2_Abrams",
            imageTarget = "vip_ar_preview_m1a2",
            callouts = listOf(
                CallOutItem(
                    callOutId = "CallOut_Engine",
                    title = "Engine",
                    text = """<li>1500 HP Turbine mated to a 6 speed automatic transmission
                            |<li>Capable of using a variety of fuels like diesel, kerosene, pump gas, or jet fuel
                            |<li>Capable of 60 mph top speed but governed to 45 mph for crew safety
                            |""".trimMargin(),
                ),
                CallOutItem(
                    callOutId = "CallOut_Gun_105mm",
                    title = "Armament",
                    text = """<li>Primary Weapon is a 120mm Smooth Bore Cannon
                            |<li>Current effective range is classified, but older variants could effectively engage targets at 2500+ meters
                            |<li>The tank's computers solve for distance, speed, and more--allowing the gunner to simply aim the reticle directly on target
                            |<li>The tank's commander can independently identify and cue targets for the gunner to speed up both initial and multiple target acquisition
                            |""".trimMargin(),
                ),
                CallOutItem(
                    callOutId = "CallOut_General",
                    title = "Crew",
                    text = """<li>Gunner: Using an advanced computer controlled thermal sighting system the gunner can engage targets from extreme range even while moving with pin-point accuracy
                            |<li>Loader: The loader is responsible for loading rounds into the main weapon and has access to a 7.62mm M240 Machine gun mounted on top of the turret
                            |<li>Driver: In addition to driving the vehicle, the driver has an array of gauges and monitors to keep up with the condition of the vehicle
                            |<li>Commander: The commander's station has access to a remote operated M2 .50 cal machine gun, 360 periscope, thermal viewing system, and have ability to cue targets for and back-up operate the 120mm cannon
                            |""".trimMargin(),
                ),
            ),
            relatedCareers = listOf(
                RelatedCareersEntity("91A"),
                RelatedCareersEntity("19K"),
                RelatedCareersEntity("19A"),
            ),
            isOfflineContent = true,
            scavengerHuntItems = null,
        )
    }

    /**
     * Builds a careers entry with no callouts. It passes emptyList() rather than null, so code
     * that loops over callouts runs zero times and has no null to handle. medTent and cyberOps are
     * the other two careers entries built this way. The remaining five careers entries each have
     * between two and five callouts.
     */
    private fun combatSoldier(): CareersARItem {
        // Five related codes: 19D, 11C, 11A, 11B and 11X. girandoniAirRifle lists the same five in
        // nmusaContent, and revWarVideo, ww1Diorama and ww2Diorama repeat 11A and 11B. None of
        // these repeats trips the duplicate check, which covers careers entries only.
        // scavengerHuntItems is null here, and serializeNulls in the JSON function writes it out
        // as an explicit JSON null rather than leaving the key out.
        return CareersARItem(
            key = "f1140f90-6160-48a2-9744-850b1dcb7964",
            title = "Combat Soldier",
            urlIdentifier = "combatSoldier",
            assetPrefix = "Modern_Soldier",
            imageTarget = "vip_ar_preview_soldier",
            callouts = emptyList(),
            relatedCareers = listOf(
                RelatedCareersEntity("19D"),
                RelatedCareersEntity("11C"),
                RelatedCareersEntity("11A"),
                RelatedCareersEntity("11B"),
                RelatedCareersEntity("11X"),
            ),
            isOfflineContent = true,
            scavengerHuntItems = null,
        )
    }

    /**
     * Builds a careers entry with no callouts and six related codes. Its imageTarget,
     * vip_ar_preview_cyberops, follows the pattern of every imageTarget in this object: each of
     * the twenty-two starts with vip_ar_preview_. assetPrefix strings have no shared form, so this
     * entry's CyberOps_Diorama says nothing about how another entry's prefix is spelled.
     */
    private fun cyberOps(): CareersARItem {
        // The codes 35Q, 17B, 25D, 17A, 17C and 17E appear in no other entry here. Removing this
        // factory from the list in generateSampleVipARContent would drop them from both the
        // content and the JSON, while no other entry's output would change.
        return CareersARItem(
            key = "244a0ebe-851f-4c6a-93ea-de9752980122",
            title = "Cyber Ops Center",
            urlIdentifier = "cyberOps",
            assetPrefix = "CyberOps_Diorama",
            imageTarget = "vip_ar_preview_cyberops",
            callouts = emptyList(),
            relatedCareers = listOf(
                RelatedCareersEntity("35Q"),
                RelatedCareersEntity("17B"),
                RelatedCareersEntity("25D"),
                RelatedCareersEntity("17A"),
                RelatedCareersEntity("17C"),
                RelatedCareersEntity("17E"),
            ),
            isOfflineContent = true,
            scavengerHuntItems = null,
        )
    }

    /**
     * Builds the Raven careers entry using plain string concatenation instead of a raw string.
     * Each bullet after the first starts with '\n', so the text has no trailing newline, unlike
     * blackhawk and abrams. Call_RQ11B joins three pieces into '<li>…\n<li>…\n<li>…'. The '+'
     * operations run when the item is constructed, so the stored value is one string.
     */
    private fun raven(): CareersARItem {
        // Two callouts and two related codes, 15W and 15E. The callOutId values use the Call_
        // prefix, as blackhawk does, while abrams uses CallOut_. Ids are stored exactly as
        // written, so anything matched against them elsewhere must use the same spelling and case.
        return CareersARItem(
            key = "84dcfff6-ab7f-453f-b378-7f98e2d1e822",
            title = "RQ-11B Raven",
            urlIdentifier = "raven",
            assetPrefix = "RQ11B_Raven",
            imageTarget = "vip_ar_preview_raven",
            callouts = listOf(
                CallOutItem(
                    callOutId = "Call_RQ11B",
                    title = "RQ11B",
                    text = "<li>Operated by two Soldiers trained over 10 days" +
                        "\n<li>Rucksack portable 4.2 pound SUAS" +
                        "\n<li>Range of 10km with a 90 minute flight time",
                ),
                CallOutItem(
                    callOutId = "Call_Technology",
                    title = "Technology",
                    text = "<li>Electro Optical and Infrared gimbaled sensors send real-time video intel back to the squad day and night" +
                        "\n<li>Flight modes include fully auto navigation, auto-loiter at point of interest, return to home, and more",
                ),
            ),
            relatedCareers = listOf(
                RelatedCareersEntity("15W"),
                RelatedCareersEntity("15E"),
            ),
            isOfflineContent = true,
            scavengerHuntItems = null,
        )
    }

    /**
     * Builds the Hydra 70 careers entry with four callouts, each joined from '\n<li>' pieces, so
     * none ends with a newline. The factory name, urlIdentifier hydraRocket and assetPrefix
     * Hydra70 are three separate literals. Renaming the function changes none of the values it
     * returns.
     */
    private fun hydraRockets(): CareersARItem {
        // Four codes: 15R, 15Y, 15J and 15S. With blackhawk's three, turbine's six and raven's
        // two, careersContent carries fifteen distinct codes starting with 15. The check compares
        // whole strings, so a shared prefix is never treated as a clash.
        return CareersARItem(
            key = "c2c8a595-41ca-4085-894a-c0c372bf0150",
            title = "Hydra 70 Rockets",
            urlIdentifier = "hydraRocket",
            assetPrefix = "Hydra70",
            imageTarget = "vip_ar_preview_hydra70",
            callouts = listOf(
                CallOutItem(
                    callOutId = "Call_Hydra70",
                    title = "Hydra 70",
                    text = "<li>Latest derivation of 70mm diameter low-cost air-to-ground rockets initially deployed in the late 1940s" +
                        "\n<li>Used in many U.S. Military platforms including the AH-64 Apache" +
                        "\n<li>Fired from launchers including the 19-tube M261",
                ),
                CallOutItem(
                    callOutId = "Call_Motor",
                    title = "Mk 66 Rocket Motor",
                    text = "<li>41.7 inches long, 2.75 inch diameter, 13.6 pounds" +
                        "\n<li>Powers the rocket to a speed of 2,425ft/s" +
                        "\n<li>Maximum range of 11,500 yards",
                ),
                CallOutItem(
                    callOutId = "Call_APKWS",
                    title = "APKWS",
                    text = "<li>APKWS is a recently developed guidance midsection that can be added between the motor and warhead" +
                        "\n<li>Deployable fins have laser tracking sensors and guide the rocket" +
                        "\n<li>Adds 18.5 inches to the overall length of the rocket",
                ),
                CallOutItem(
                    callOutId = "Call_Warhead",
                    title = "Warhead",
                    text = "<li>A variety of warheads and fuses are available" +
                        "\n<li>Smoke, flares, and explosives are available to perform different functions",
                ),
            ),
            relatedCareers = listOf(
                RelatedCareersEntity("15R"),
                RelatedCareersEntity("15Y"),
                RelatedCareersEntity("15J"),
                RelatedCareersEntity("15S"),
            ),
            isOfflineContent = true,
            scavengerHuntItems = null,
        )
    }

    /**
     * Builds the T700 turbine careers entry. Its five callouts are the most of any careers entry.
     * Call_General is a three-line raw string whose last line closes the literal directly, so
     * trimMargin leaves no trailing newline, unlike blackhawk. The other four are single-line raw
     * strings with no margin character, so trimMargin returns them unchanged.
     */
    private fun turbine(): CareersARItem {
        // Six related codes: 15F, 15D, 15G, 15N, 15H and 15B. wrightFlyer and huey in nmusaContent
        // list all six again, which is allowed. Within careersContent the list order decides only
        // which use counts as the repeat. If two careers entries shared a code, the check would
        // throw at whichever comes second in generateSampleVipARContent's list, not by declaration
        // order in this file.
        return CareersARItem(
            key = "458e647c-d2e1-4622-9906-1012bd7e41a0",
            title = "T700 Turbine",
            urlIdentifier = "turbine",
            assetPrefix = "turbine",
            imageTarget = "vip_ar_preview_turbine",
            callouts = listOf(
                CallOutItem(
                    callOutId = "Call_General",
                    title = "General",
                    text = """<li>The T700 Turbine Engine family is used in many helicopters including the Army’s Blackhawk and Apache.
                            |<li>Power varies depending on specific model and application with peak power around 2000 SHP.
                            |<li>The turbine weighs about 500lbs""".trimMargin(),
                ),
                CallOutItem(
                    callOutId = "Call_Inlet",
                    title = "Inlet",
                    text = """<li>Air is sucked into the inlet, where it runs through an air cleaner to eject debris.""".trimMargin(),
                ),
                CallOutItem(
                    callOutId = "Call_Compressor",
                    title = "Compressor",
                    text = """<li>Having passed through the inlet, air is compressed by the blades in the compressor, being spun by the first section of the power turbine, at a 17:1 ratio.""".trimMargin(),
                ),
                CallOutItem(
                    callOutId = "Call_Combuster",
                    title = "Combustion Chamber",
                    text = """<li>Roughly 30% of the compressed air is mixed then mixed with fuel and combusted. The rest of the air passes through to cool the hot section of the turbine.""".trimMargin(),
                ),
                CallOutItem(
                    callOutId = "Call_Turbine",
                    title = "Power Turbine",
                    text = """<li>The blades of the power turbine section convert the pressure energy from the combusted air to rotational energy for the compressor section and main transmission that ultimately spins the rotors.""".trimMargin(),
                ),
            ),
            relatedCareers = listOf(
                RelatedCareersEntity("15F"),
                RelatedCareersEntity("15D"),
                RelatedCareersEntity("15G"),
                RelatedCareersEntity("15N"),
                RelatedCareersEntity("15H"),
                RelatedCareersEntity("15B"),
            ),
            isOfflineContent = true,
            scavengerHuntItems = null,
        )
    }

    /**
     * Builds the Medical Tent careers entry with no callouts. In generateSampleVipARContent it
     * sits third in careersContent, ahead of turbine, although it is declared after turbine. Its
     * seven related codes are the most of any careers entry.
     */
    private fun medTent(): CareersARItem {
        // The list holds 62 alongside 62A and 62B. The duplicate check compares whole strings, so
        // 62 and 62A count as different codes and both pass. MASHDiorama repeats six of these
        // seven, all but 66B, and that is allowed because nmusa entries are outside the check.
        return CareersARItem(
            key = "e1897d57-f739-4a9a-aef7-92d0775232d0",
            title = "Medical Tent",
            urlIdentifier = "medTent",
            assetPrefix = "MedTent_Diorama",
            imageTarget = "vip_ar_preview_med_tent",
            callouts = emptyList(),
            relatedCareers = listOf(
                RelatedCareersEntity("67J"),
                RelatedCareersEntity("66B"),
                RelatedCareersEntity("68W"),
                RelatedCareersEntity("62A"),
                RelatedCareersEntity("62B"),
                RelatedCareersEntity("66T"),
                RelatedCareersEntity("62"),
            ),
            isOfflineContent = true,
            scavengerHuntItems = null,
        )
    }

    /**
     * Builds the only nmusa entry that gets its video from videoUrl. Here localVideoAsset is null,
     * while the other thirteen nmusa entries set localVideoAsset and leave videoUrl null. So every
     * nmusa entry sets exactly one of the two. This is also the only nmusa entry with voiceover
     * null and isPortrait false. Because the JSON adapter uses serializeNulls, these null fields
     * still appear as keys with null values.
     */
    private fun revWarVideo(): VipNmusaItem {
        // The description is a one-line ordinary string, not a multi-paragraph raw string.
        // callouts is emptyList(), the only nmusa entry with none. There are three scavenger hunt
        // items, each with an icon name and an objectNumber starting with OB-. Nothing here checks
        // those values. Of the seven related codes, 35A appears in no other entry.
        return VipNmusaItem(
            key = "e1bc74a8-9f96-4685-9b19-1743acb4554f",
            title = "Revolutionary War Soldier",
            urlIdentifier = "revWarVideo",
            assetPrefix = "History of the Revolutionary Soldier",
            isFullScreen = false,
            imageAsset = "AC-ad5d4166-11f8-4090-8907-ad50899786a4",
            localVideoAsset = null,
            videoUrl = "https://cdn.media-host.example/aau/vip/videos/RevolutionaryWarSoldier.mp4",
            imageTarget = "vip_ar_preview_rev_war",
            isPortrait = false,
            description = "A Continental Soldier from the Revolutionary War carries his haversack, canteen, bayonet, cartridge box and French made musket. Watch as he loads, aims, then fires his front loaded weapon.",
            voiceover = null,
            callouts = emptyList(),
            relatedCareers = listOf(
                RelatedCareersEntity("35A"),
                RelatedCareersEntity("13A"),
                RelatedCareersEntity("13B"),
                RelatedCareersEntity("12A"),
                RelatedCareersEntity("12B"),
                RelatedCareersEntity("11A"),
                RelatedCareersEntity("11B"),
            ),
            scavengerHuntItems = listOf(
                ScavengerHuntItem(
                    itemTitle = "Winfield Congressional Medal",
                    itemIcon = "gold_medal",
                    itemDescription = "Find the Winfield Scott Congressional Gold Medal in the Founding the Nation Exhibit",
                    objectNumber = "OB-42417ea8-31c0-4325-b1aa-9d810e5e2790",
                ),
                ScavengerHuntItem(
                    itemTitle = "1775",
                    itemIcon = "1775",
                    itemDescription = "Find the year the Continental Army was formed on the floor in the Founding the Nation Exhibit",
                    objectNumber = "OB-22b980db-db35-40a6-8f8e-f8b0fbe9fb24",
                ),
                ScavengerHuntItem(
                    itemTitle = "Wool Stockings",
                    itemIcon = "socks",
                    itemDescription = "Find the Wool Hose in the Founding the Nation Exhibit",
                    objectNumber = "OB-13041ea6-3ba4-4ed7-b6d9-9662b3bcdfd6",
                ),
            ),
        )
    }

    /**
     * Builds an nmusa entry whose description is a raw string used without trimMargin, so it is
     * stored exactly as typed, including the blank lines between paragraphs. The continuation
     * lines start flush left in the source, and that is what keeps them free of leading
     * whitespace. Indenting those lines to match the surrounding code would put the indentation
     * into the value.
     */
    private fun napoleonCannon(): VipNmusaItem {
        // imageAsset is null and localVideoAsset names a local video. scavengerHuntItems is not
        // passed at all, so it takes whatever default VipNmusaItem declares. By contrast,
        // hmmwvM998, ft17, ww2Diorama and MASHDiorama pass emptyList() explicitly, so the two
        // groups can serialize differently. The ten related codes match bofersGun's list in the
        // same order.
        return VipNmusaItem(
            key = "f16e1af8-68cd-46b8-bb9f-4b92fd1de6ab",
            title = "Model 1857 12-Pounder Napoleon",
            urlIdentifier = "napoleonCannon",
            assetPrefix = "History of the 12-Pounder Napoleon",
            isFullScreen = true,
            imageAsset = null,
            localVideoAsset = "napoleon",
            videoUrl = null,
            imageTarget = "vip_ar_preview_napoleon",
            isPortrait = true,
            description = """The Model 1857 12-Pounder Napoleon at the National Museum of the United States Army was allegedly used at the Battle of Gettysburg, where artillery played a key role. The field howitzer cannon was cast in 1862 by the Revere Copper Company of Boston, Massachusetts, founded by famed patriot Paul Revere.

Based on the Model 1853 designed under French Emperor Napoleon III, the Ames Manufacturing Company of Chicopee, Massachusetts, cast the first American-produced 12-Pounder In 1856. It was referred to as a 12-Pounder due to the weight of the projectile the gun fired. The muzzle-loading bronze, smoothbore design was formally adopted by the U.S. Army as the standard gun tube in 1857. Both the U.S. and Confederate Armies fielded hundreds of 12-Pounders.

The Napoleon could fire four distinct types of projectiles, making it highly effective at short, intermediate, and long ranges. A well-trained crew of 8-10 could fire up to three shots every minute. Moreover, it was safer than older cannons because the barrel could stretch to absorb bursting energy.

To transport the 66-inch, 1200-pound tube, and 1100-pound carriage, each gun was attached to a two-wheeled cart, known as a limber. The limber chest carried 30-50 rounds of ammunition. The limber also towed a two-wheeled caisson, which contained additional ammunition in two chests, a spare wheel, and tools. This was all drawn by a six-horse team.

As the last formally adopted bronze gun, the Model 1857 12-Pounder Napoleon remained in service until being replaced by cast iron, rifled cannons in the 1880s.""",
            voiceover = "https://cdn.media-host.example/aau/vip/voiceovers/12_Pounder.m4a",
            callouts = listOf(
                CallOutItem(
                    callOutId = "Call_Details",
                    title = "Gun Tube Details",
                    text = "<li>Type: Smoothbore gun-howitzer" +
                        "\n<li>Bore Diameter: 4.62 in." +
                        "\n<li>Tube Length: 66 in." +
                        "\n<li>Tube Composition and weight: Bronze (1,227 lbs.) or cast iron (1,249 lbs.)" +
                        "\n<li>Effective Range (at 5°): Approximately 1,600 yards" +
                        "\n<li>Muzzle Velocity: Approximately 1,485 feet per second",
                ),
                CallOutItem(
                    callOutId = "Call_Crew",
                    title = "Gun Crew",
                    text = "<li>Cannoneers: Eight men total" +
                        "\n<li>Gunner: Commands the crew and sights the gun" +
                        "\n<li>Cannoneers 1-4: Cleans, loads, and fires the gun" +
                        "\n<li>Cannoneer 5: Runs ammunition from the limber to the gun" +
                        "\n<li>Cannoneers 6 & 7: Prepares ammunition and cuts fuses",
                ),
                CallOutItem(
                    callOutId = "Call_Carriage",
                    title = "Carriage",
                    text = "<li>Type: No. 2 Field Carriage " +
                        "\n<li>Color: Olive Drab" +
                        "\n<li>Weight: 1,125 lb." +
                        "\n<li>Wheel Size: 57 in." +
                        "\n<li>Horses Required to Pull: 6",
                ),
            ),
            relatedCareers = listOf(
                RelatedCareersEntity("19A"),
                RelatedCareersEntity("19K"),
                RelatedCareersEntity("13A"),
                RelatedCareersEntity("13B"),
                RelatedCareersEntity("13D"),
                RelatedCareersEntity("13R"),
                RelatedCareersEntity("13F"),
                RelatedCareersEntity("13T"),
                RelatedCareersEntity("13M"),
                RelatedCareersEntity("13P"),
            ),
        )
    }

    /**
     * Builds an nmusa entry with four callouts and three scavenger hunt items. The Propaganda
     * Poster description puts quotation marks inside a regular string using backslash escapes, so
     * the stored value holds plain quote characters. Moshi's writer escapes them again in the JSON
     * output, and a JSON reader gets the plain quotes back.
     */
    private fun bofersGun(): VipNmusaItem {
        // isFullScreen and isPortrait are both true. imageAsset and localVideoAsset are both set,
        // so this entry supplies a still image and a local video together. napoleonCannon sets the
        // video but leaves imageAsset null. The ten related codes repeat napoleonCannon's list in
        // the same order. Editing one list leaves the other unchanged, because each is a separate
        // literal.
        return VipNmusaItem(
            key = "e76182ac-ae75-4c2b-8428-e69bee62aeae",
            title = "40mm Automatic Gun M1",
            urlIdentifier = "bofersGun",
            assetPrefix = "History of the Bofors Gun",
            isFullScreen = true,
            imageAsset = "AC-e3625d2e-5789-4350-9c7e-86e02b5edf86",
            localVideoAsset = "bofers",
            videoUrl = null,
            imageTarget = "vip_ar_preview_bofors",
            isPortrait = true,
            description = """The Bofors 40mm M1 at the National Museum of the United States Army is one of 60,000 units manufactured at Chrysler Corporation during WWII. Starting with the original licensed engineering drawings from Swedish arms manufacturer Bofors, Chrysler created Americanized versions based on U.S measurement standards, then mass-produced the weapon for the Army and Navy. This anti-aircraft and anti-personnel gun was so well-received, there are modern variants still in use today.

The ability to move the weapon with a light-duty truck and set it up with relative ease made the Bofors extremely popular in all theaters of war for the Army. A gun crew consisted of one seated person controlling the side-to-side traverse, another seated operator handling the elevation of the barrel and firing it with a footswitch, one loader, and one gun commander standing behind the weapon. With a 360-degree traverse and a minus-5 to plus-90-degree elevation arc, a well-trained gun crew could fire hundreds of rounds per minute to a distance of almost 2.5 miles.

The recoil on the Bofors is so strong that the Firestone-manufactured carriage allowed for the front and rear wheel assemblies to pivot out of the way so the unit could rest on outriggers on all sides. To do this took the coordination of the whole gun crew.

This gun also presented the opportunity for expanded diversity within the Army. Members of Women’s Auxiliary Corps (WACS) were secretly trained on the Bofors to provide coastal defense outside of Washington DC to relieve men to deploy overseas where they were sorely needed. Dubbed “Battery X,” these women proved more than able to meet the challenge.

The Bofors was also one weapon that African American Soldiers were allowed to man in World War II. The success of African American Soldiers here and in other Army roles helped lead to Executive Order 9981: Desegregation of the Armed Forces. On July 26, 1948, President Harry S. Truman signed this executive order establishing the President’s Committee on Equality of Treatment and Opportunity in the Armed Services.""",
            voiceover = "https://cdn.media-host.example/aau/vip/voiceovers/Bofors.m4a",
            callouts = listOf(
                CallOutItem(
                    callOutId = "Call_Details",
                    title = "40-mm Automatic Gun M1 Details",
                    text = "<li>Caliber: 40mm (1.573 in.)" +
                        "\n<li>Range: 12,500 feet" +
                        "\n<li>Type of Fire: Single Fire or Continuous Fire" +
                        "\n<li>Firing Mechanism: Percussion" +
                        "\n<li>Rate of Fire: 120 rounds per minute" +
                        "\n<li>Muzzle Velocity: 2,700 to 2,870 feet per second" +
                        "\n<li>Maximum Elevation: 90 degrees",
                ),
                CallOutItem(
                    callOutId = "Call_Ammunition",
                    title = "Ammunition Details",
                    text = "<li>Type: Mk. II High-Explosive (HE) round or M81A1 Armor-Piercing (AP) round" +
                        "\n<li>Cartridge Clip Capacity: Four rounds" +
                        "\n<li>Weight of Complete Round: 4.49 to 4.82 lb." +
                        "\n<li>Length of Complete Round: 17.60 to 17.62 in.",
                ),
                CallOutItem(
                    callOutId = "Call_Carriage",
                    title = "40mm Anti-Aircraft Gun Carriage M2A1 Details",
                    text = "<li>Type: Mobile" +
                        "\n<li>Maximum Elevation: 90 degrees" +
                        "\n<li>Maximum Depression: -6 degrees" +
                        "\n<li>Traverse, either direction: 360 degrees continuous" +
                        "\n<li>Rate of elevation per turn of handcrank: 4 degrees" +
                        "\n<li>Rate of traverse per turn of handcrank: 17 degrees 8.4 min.",
                ),
                CallOutItem(
                    callOutId = "Call_Crew",
                    title = "8 Man Gun Crew",
                    text = "<li>Gun Commander: One" +
                        "\n<li>Cannoneer: Two" +
                        "\n<li>Loader: Two" +
                        "\n<li>Ammo Bearer: Three",
                ),
            ),
            relatedCareers = listOf(
                RelatedCareersEntity("19A"),
                RelatedCareersEntity("19K"),
                RelatedCareersEntity("13A"),
                RelatedCareersEntity("13B"),
                RelatedCareersEntity("13D"),
                RelatedCareersEntity("13R"),
                RelatedCareersEntity("13F"),
                RelatedCareersEntity("13T"),
                RelatedCareersEntity("13M"),
                RelatedCareersEntity("13P"),
            ),
            scavengerHuntItems = listOf(
                ScavengerHuntItem(
                    itemTitle = "Combat Infantryman Badge",
                    itemIcon = "cib",
                    itemDescription = "Find the Combat Infantryman Badge in the Global War Exhibit",
                    objectNumber = "OB-ecaf9d6f-2c68-45ed-b837-9f89dd1e6a51",
                ),
                ScavengerHuntItem(
                    itemTitle = "Propaganda Poster",
                    itemIcon = "poster",
                    itemDescription = "Find the \"KEEP EM FLYING!\" Poster in the Global War Exhibit",
                    objectNumber = "OB-e7624f4e-b038-4540-bc3a-16413f44d765",
                ),
                ScavengerHuntItem(
                    itemTitle = "Model 1944 Shoepac",
                    itemIcon = "wwii_boots",
                    itemDescription = "Find the Model 1944 Shoepac in the Global War Exhibit",
                    objectNumber = "OB-e240f7b3-0264-455b-8466-e59cd6e3ea79",
                ),
            ),
        )
    }

    /**
     * Builds the Girandoni air rifle nmusa entry. Its eleven related codes are the longest list in
     * this object. The callOutId values are upper case after the Call_ prefix, such as
     * Call_DETAILS, while most entries use mixed case. Ids are plain strings, so any lookup
     * elsewhere has to match the case exactly as written here.
     */
    private fun girandoniAirRifle(): VipNmusaItem {
        // The Rifle Details callout has one bullet ending in a space, and the concatenation keeps
        // that space in the value. The three scavenger hunt items have the same shape as in the
        // other entries: title, icon name, description and an OB- object number.
        return VipNmusaItem(
            key = "704bf96d-54f9-40ab-b8b3-f11eff423a93",
            title = "Girandoni Air Rifle",
            urlIdentifier = "girandoniAirRifle",
            assetPrefix = "History of the Girandoni",
            isFullScreen = true,
            imageAsset = "AC-b56f7c34-7a07-498b-a46d-0183f433c7e3",
            localVideoAsset = "girandoni",
            videoUrl = null,
            imageTarget = "vip_ar_preview_girandoni",
            isPortrait = true,
            description = """The Girandoni Air Rifle at the National Museum of the United States Army is reported to be the one carried by the Lewis and Clark Corps of Discovery from 1804-1806. Physical evidence such as the various repairs of the mainspring, stock, and front sight area match the damage and repair work described in the Lewis and Clark journals. The rifle is mentioned on the first page and then 39 more times throughout the journals. Many of those entries describe how the Girandoni was used as a demonstration piece to Native American tribes encountered along the journey.

When the Corps met a new tribe, they showed how the air rifle could fire with no explosion, repeating this action quickly without reloading and was capable of putting impressively large holes in its target. It is believed that these demonstrations of superior firepower kept the expedition safe as not one member of the Corps was lost to hostile action.

Bartolomeo Girandoni is the Italian gunsmith who invented the air rifle around 1778. Two years later, the Austrian Army commissioned hundreds of his creation for use against Napolean's troops. In 1804, Meriwether Lewis wrote in his journal that he purchased the firearm before starting the expedition.

The technology of the rifle was far ahead of its time. The air chamber in the stock could be pumped to over 800 pounds per square inch of air pressure using 1500 strokes of a device that resembles a present-day bicycle pump. This took about 20 minutes. One charged air chamber could fire up to 30 rounds. A tube along the side of the barrel allowed for 22 46-caliber rounds, with one in the firing chamber. The balls were gravity-fed down the tube and loaded into the chamber with a simple spring that pushed each round into place. An easy tilt, cock, fire sequence could dispense the 22 rounds in about 30 seconds.

The accompanying soldier’s kit contained four speed-loaders of 20 shots each, two interchangeable air chambers, the air pump mechanism, a ramrod for clearing misfired rounds, a spoon for melting lead, and a form for shaping the round. The rifle was not widely adopted due to the logistical requirements of filling the air reservoir and providing maintenance support for the rifle, which had several small and fragile parts.""",
            voiceover = "https://cdn.media-host.example/aau/vip/voiceovers/Girandoni.m4a",
            callouts = listOf(
                CallOutItem(
                    callOutId = "Call_DETAILS",
                    title = "Rifle Details",
                    text = "<li>Type: Air Rifle" +
                        "\n<li>Projectile: Spherical Ball" +
                        "\n<li>Caliber: .46 (11mm)" +
                        "\n<li>Rate of Fire: 10-20 rounds per minute" +
                        "\n<li>Maximum Effective Range: 150 yards with fully charged air reservoir " +
                        "\n<li>Muzzle Velocity: Approximately 500 feet per second",
                ),
                CallOutItem(
                    callOutId = "Call_AIR_RESERVOIR",
                    title = "Air Reservoir",
                    text = "<li>Detachable 2mm iron plate reservoir tank in club-shaped stock" +
                        "\n<li>Filled via conventional hand-pump or special wheel-pump" +
                        "\n<li>Standard Fill: 1,500 strokes with 2,000 stroke safety limit" +
                        "\n<li>Could fire 30 shots until ineffective",
                ),
                CallOutItem(
                    callOutId = "Call_TUBULAR_MAGAZINE",
                    title = "Tubular Magazine",
                    text = "<li>Capacity: Twenty .46 caliber balls",
                ),
            ),
            relatedCareers = listOf(
                RelatedCareersEntity("19D"),
                RelatedCareersEntity("11C"),
                RelatedCareersEntity("11A"),
                RelatedCareersEntity("11B"),
                RelatedCareersEntity("11X"),
                RelatedCareersEntity("18X"),
                RelatedCareersEntity("18E"),
                RelatedCareersEntity("18C"),
                RelatedCareersEntity("18D"),
                RelatedCareersEntity("18A"),
                RelatedCareersEntity("18B"),
            ),
            scavengerHuntItems = listOf(
                ScavengerHuntItem(
                    itemTitle = "Washington Artillery of New Orleans Badge",
                    itemIcon = "new_oreleans_badge",
                    itemDescription = "Find the Washington Artillery of New Orleans Badge in the Preserving the Nation Exhibit.",
                    objectNumber = "OB-8607288c-4878-4027-bea0-3115437a2a6a",
                ),
                ScavengerHuntItem(
                    itemTitle = "Artillery Bugle",
                    itemIcon = "bugle",
                    itemDescription = "Find the Artillery Bugle in the Preserving the Nation Exhibit",
                    objectNumber = "OB-3d3b5637-c54d-409b-ba74-785757006d79",
                ),
                ScavengerHuntItem(
                    itemTitle = "Civil War Shoes",
                    itemIcon = "civ_war_shoes",
                    itemDescription = "Find the Civil War Shoes in the Preserving the Nation Exhibit",
                    objectNumber = "OB-8ad00a16-9d96-45ee-bc69-91c3c1fe994f",
                ),
            ),
        )
    }

    /**
     * Builds the HMMWV nmusa entry with isFullScreen false and imageAsset null. scavengerHuntItems
     * is set explicitly to emptyList(), so the JSON holds an empty array rather than whatever the
     * constructor default would give.
     */
    private fun hmmwvM998(): VipNmusaItem {
        // The Multipurpose callout mixes '\n<li>' and '\n     <li>' prefixes. The five spaces are
        // part of the stored text, so any visual nesting depends on how a consumer treats that
        // leading whitespace. Sherman and ft17 use the same five-space convention, and sherman
        // also uses ten spaces for a second level.
        return VipNmusaItem(
            key = "5538b588-39c3-4206-8c06-dd0b41d89c1e",
            title = "M998 - HMMWV",
            urlIdentifier = "hmmwvM998",
            assetPrefix = "History of the HMMWV",
            isFullScreen = false,
            imageAsset = null,
            localVideoAsset = "m998",
            videoUrl = null,
            imageTarget = "vip_ar_preview_m998",
            isPortrait = true,
            description = """The HMMWV at the National Museum of the United States Army is Serial Number 1, the first “Humvee” ever made. Since 1983, AM General of Mishawaka, Indiana, has produced over 230,000 Humvees in various configurations, mainly for the Army.

Starting with this basic chassis, the Humvee has evolved to provide solutions that enable nearly every type of Soldier-role in the Army. Having a common chassis increases interoperability and eases maintenance requirements. Humvees are critical to the Army’s ability to quickly move Soldiers, supplies, equipment, and firepower around the battlefield. Designed to be easily transported by ship or cargo aircraft for rapid deployment, they can also be dropped via parachute or slung under a helicopter for insertion during assault operations.

The HMMWV has seen combat and use around the world in every American conflict since 1983 and has become an iconic part of the Army’s public image. During the Global War on Terrorism, where there were no front lines, HMMWVs were attacked with great frequency, including by Improvised Explosive Devices or IEDs. This led to the creation of “Up-armored” models, which were modified to accept armor and a turret for a mounted weapon.

Through the years, the Humvee has been re-configured into several specialized versions such as: an Avenger Air Defense Variant that has several Stinger missiles and a .50-caliber machine gun mounted in the rear; a field ambulance variant that can move several litter patients at a time; and a Cargo variant for movement of troops and supplies.

Due to its unique construction, the HMMWV can be fitted to go through just about any terrain. It can drive through 30-inch-deep water or move fully submerged with its fording kit installed.""",
            voiceover = "https://cdn.media-host.example/aau/vip/voiceovers/HMMWV.m4a",
            callouts = listOf(
                CallOutItem(
                    callOutId = "Call_DETAILS",
                    title = "HMMWV Details",
                    text = "<li>Version: M998 Cargo/Troop Carrier without a winch" +
                        "\n<li>Manufacturer: AM General" +
                        "\n<li>Serial Number: 000001" +
                        "\n<li>Weight: 7,700 lb" +
                        "\n<li>Height / Length / Width: 6 ft / 15 ft / 8 ft 10in" +
                        "\n<li>Camouflage: Woodland Pattern",
                ),
                CallOutItem(
                    callOutId = "Call_ENGINE",
                    title = "Engine",
                    text = "<li>6.5 Liter V8 turbodiesel, 190hp" +
                        "\n<li>Max Speed (unloaded): 70 mph" +
                        "\n<li>Max Speed (fully-loaded): 55 mph",
                ),
                CallOutItem(
                    callOutId = "Call_MULTIPURPOSE_USE",
                    title = "Multipurpose Use & Transformations",
                    text = "<li>30+ variants of the HMMWV exist" +
                        "\n<li>Modifications present on variants enable the HMMWV to serve a wide range of roles including:" +
                        "\n<li>Logistics" +
                        "\n     <li>Medical Support and Transit" +
                        "\n     <li>Weapon Platforms" +
                        "\n     <li>Intelligence and More",
                ),
            ),
            relatedCareers = listOf(
                RelatedCareersEntity("91B"),
                RelatedCareersEntity("88H"),
                RelatedCareersEntity("91"),
                RelatedCareersEntity("14S"),
                RelatedCareersEntity("94T"),
            ),
            scavengerHuntItems = emptyList(),
        )
    }

    /**
     * Builds the Sherman nmusa entry. Its callout text mixes heading lines with no <li> tag, such
     * as 'Main Armament: ', with bullet lines and sub-bullets indented one or two levels of five
     * spaces. Call_Battle is a single plain sentence with no tag at all, so consumers cannot
     * assume every callout text begins with <li>.
     */
    private fun shermanTank(): VipNmusaItem {
        // scavengerHuntItems is not passed, as in napoleonCannon and landingCraft, so the
        // constructor default applies. The four related codes are 19A, 19K, 91A and 91H, identical
        // to ft17's list and in the same order.
        return VipNmusaItem(
            key = "d1909668-d340-4cee-889e-11a5fabc4122",
            title = "M4A3E2 Tank - Cobra King",
            urlIdentifier = "shermanTank",
            assetPrefix = "History of the Cobra King",
            isFullScreen = false,
            imageAsset = null,
            localVideoAsset = "sherman",
            videoUrl = null,
            imageTarget = "vip_ar_preview_sherman",
            isPortrait = true,
            description = """The M4A3E2 “Cobra King” Sherman Tank at the National Museum of the United States Army is often referred to as a “Jumbo” version of the M4 medium tank. Equipped with four inches of armor in the front and three inches on the sides, the 38-ton Jumbos were a little slower than regular Sherman tanks but better protected against anti-tank weapons. The Fisher Tank Arsenal, a division of General Motors in Flint, Michigan, built all 254 M4A3E2 Jumbo models.

The first crew dubbed their tank “Cobra King,” and the name stuck. This tank’s role in the December 1944 Siege of Bastogne, a part of the German winter offensive known as the Battle of the Bulge, led to the chalk writing on the side: “First in Bastogne” along with the symbol for the 4th Armored Division.

Bastogne is a town in southeastern Belgium and taking it was vital to the German plan to recapture the port city of Antwerp. But American paratroopers resisted the German forces, and though surrounded and outnumbered, they held Bastogne for five days. That was long enough for General George Patton’s army to arrive, break through the German siege, and relieve the besieged Soldiers. “Cobra King” was the first U.S. tank to break through German lines into Bastogne, opening the way for Allied forces to begin the counteroffensive that ended the Battle of the Bulge.

After the war, the shell-pitted and gutted Sherman tank was recovered from the battlefield, though its history was unknown. It was displayed as a symbolic “gate guard” at several Army barracks in Germany until 2008. As Army historians began investigating the old WWII tanks left in Europe, Army chaplain Keith Goode began to suspect that the anonymous tank rusting at Rose Barracks in Vilseck was “Cobra King.” Eventually, Army historians concluded that it indeed was. Each M4 Jumbo has a serial number, and the Army registration numbers assigned to the vehicles were in sequential order. Therefore, Army historians confirmed a direct match with the two sets of numbers to identify “Cobra King.”

In July 2009, “Cobra King” was shipped from Germany to the Patton Museum at Fort Knox for restoration. The exterior was restored, but no attempt was made to render the tank drivable or restore the fire-ravaged interior.""",
            voiceover = "https://cdn.media-host.example/aau/vip/voiceovers/Sherman.m4a",
            callouts = listOf(
                CallOutItem(
                    callOutId = "Call_Crew",
                    title = "Crew",
                    text = "<li>The five-man crew during the Siege of Bastogne: " +
                        "\n     <li> Tank Commander – 1st Lt. Charles P. Boggess " +
                        "\n     <li> Gunner – Cpl. Milton B. Dickerman" +
                        "\n     <li> Bow Gunner – Pvt. Harold D. Hafner" +
                        "\n     <li> Driver – Pvt. Hubert J.J. Smith" +
                        "\n     <li> Loader – Pvt. James G. Murphy",
                ),
                CallOutItem(
                    callOutId = "Call_Details",
                    title = "Assault Tank M4A3E2 Details",
                    text = "<li>Manufacturer: Fisher Tank Arsenal" +
                        "\n<li>Weight: 84,000 lb." +
                        "\n<li>Armor (Hull, Front): 4 in." +
                        "\n<li>Power Plant: Ford GAA V8 gasoline engine, 500hp@2,600rpm" +
                        "\n<li>Speed (road): 22 mph (35.4 km/h)" +
                        "\n<li>Range: Approximately 100 miles (160 km)",
                ),
                CallOutItem(
                    callOutId = "Call_Armament",
                    title = "Assault Tank M4A3E2 Armament",
                    text = "Main Armament: " +
                        "\n<li>One 75mm M3 gun (104 rounds); upgraded to 76mm, high-velocity Gun in February 1945." +
                        "\nSecondary Armament " +
                        "\n<li>One turret-mounted .50 caliber Browning M2HB machine gun (600 rounds)" +
                        "\n     <li>Operated by the Tank Commander or Loader" +
                        "\n<li>Two .30 caliber Browning M1919A4 machine guns (6,000–6,750 rounds)" +
                        "\n     <li>One coaxial machine gun operated by Tank Gunner" +
                        "\n          <li>Upgraded to .50 caliber in early 1945" +
                        "\n     <li>One flexible, hull-mounted machine gun controlled by the Bow Gunner" +
                        "\n<li>One 2-Inch Smoke Mortar",
                ),
                CallOutItem(
                    callOutId = "Call_Battle",
                    title = "Battle Damage",
                    text = "On 7 NOV 1944 near Fontany, FR, the front right hull was hit, disabling the final drive assembly.",
                ),
            ),
            relatedCareers = listOf(
                RelatedCareersEntity("19A"),
                RelatedCareersEntity("19K"),
                RelatedCareersEntity("91A"),
                RelatedCareersEntity("91H"),
            ),
        )
    }

    /**
     * Builds the Wright Model A nmusa entry, which comes first in nmusaContent. The Propulsion
     * callout starts with a heading line, 'Engine: …', before its first <li>, and adds a second
     * heading, 'Propellers', partway through. One callout text can therefore hold several headed
     * groups of bullets.
     */
    private fun wrightFlyer(): VipNmusaItem {
        // In the scavenger hunt list, two items start on the same source line, which changes
        // nothing in the value: the list still holds three items in the order shown. The eight
        // related codes all come from the fifteen 15-series codes used by careers entries, and the
        // check allows this repeat for nmusa entries.
        return VipNmusaItem(
            key = "e83f7102-7f6f-4924-b4eb-1473d9901456",
            title = "Wright Model A Flyer",
            urlIdentifier = "wrightFlyer",
            assetPrefix = "History of the Wright Model A",
            isFullScreen = false,
            imageAsset = "AC-3b7a9ec0-9748-4d9f-95e2-5e1626733829",
            localVideoAsset = "WrightFlier",
            videoUrl = null,
            imageTarget = "vip_ar_preview_wright_flyer",
            isPortrait = true,
            description = """The Wright Model A Flyer at the National Museum of the U.S Army is a reproduction of the one built by the Orville and Wilbur Wright in 1908. The Model A was the world’s first production airplane, and the Wrights produced variations of it from 1907 to 1909.

The brothers first flew in 1903 in Flyer I – their first powered aircraft, then in 1904 in Flyer II - their first to fly a complete circle, returning to the point where it took off, then in 1905 in Flyer III, the world’s first practical aircraft that could fly until the fuel ran dry. The Model A was similar to Flyer III, but it was longer, slightly heavier, and more powerful. Most importantly, it could carry the pilot and one passenger sitting upright rather than lying down. The design worked well when the Army challenged aviators to provide an aircraft that could carry two individuals, fly 40 miles an hour, and remain airborne for one hour.

The Model A is a wooden framework of spars and struts coated with aluminized paint that is 28 feet long, with a wingspan of 40 feet. The two parallel wings are covered in cotton fabric and held apart by struts. The Model A has two separate systems for wing warping, elevator, and rudder and it rides on skids rather than wheels. The Wrights flew demonstration flights in France, Italy, and later in New York, where Wilbur thrilled the crowd by flying around the Statue of Liberty.

In 1908, Orville brought the Model A to Fort Myer, Virginia, and flew several test flights with an observer as part of their submission for the Army contract. In September, he flew with 1st Lieutenant Thomas E. Selfridge. Unfortunately, the flight ended in a crash landing, sparing Wright but killing Selfridge, who became the first American Soldier to lose his life in a plane crash. After the crash, the Wrights made several improvements to their design, returning in 1909 with the Military Flyer, which the Army purchased for $30,000.

The first flights by the Model A marked the beginning of airpower as a part of military operations. However, significant advances in technology took place in the short time between the Wright Model A and the airplanes that would be seen in the skies during World War I a few years later.""",
            voiceover = "https://cdn.media-host.example/aau/vip/voiceovers/Wright_Flyer.m4a",
            callouts = listOf(
                CallOutItem(
                    callOutId = "Call_Wright_Model_A",
                    title = "Wright Model A Flyer",
                    text = "<li>Wingspan: 40 ft. 6 in." +
                        "\n<li>Height: 8 ft. 2 in.; 6 ft. separation between wings" +
                        "\n<li>Length: 28 ft. 6 in." +
                        "\n<li>Weight: 773 lb. (without pilots)" +
                        "\n<li>Airframe: Ash" +
                        "\n<li>Fabric Covering: Muslin (cotton-cloth; unsealed/unpainted)",
                ),
                CallOutItem(
                    callOutId = "Call_Propulsion",
                    title = "Propulsion",
                    text = "Engine: Wright Vertical 4" +
                        "\n<li>Liquid-cooled, four-cylinder inline piston engine" +
                        "\n<li>Top Speed: 37mph" +
                        "\n<li>Horsepower: 30-40" +
                        "\nPropellers" +
                        "\n<li>Two spruce two-bladed, counter-rotating elliptical propellers " +
                        "\n<li>Diameter: 8 ft. 8 in.",
                ),
                CallOutItem(
                    callOutId = "Call_Elevator",
                    title = "Elevator",
                    text = "<li>Used to increase or decrease lift/elevation of the aircraft",
                ),
                CallOutItem(
                    callOutId = "Call_Rudder",
                    title = "Rudders",
                    text = "<li>Used to generate and control the yawing motion of the aircraft",
                ),
            ),
            relatedCareers = listOf(
                RelatedCareersEntity("15A"),
                RelatedCareersEntity("15P"),
                RelatedCareersEntity("15F"),
                RelatedCareersEntity("15H"),
                RelatedCareersEntity("15D"),
                RelatedCareersEntity("15G"),
                RelatedCareersEntity("15N"),
                RelatedCareersEntity("15B"),
            ),
            scavengerHuntItems = listOf(
                ScavengerHuntItem(
                    itemTitle = "Colored Troops Medal",
                    itemIcon = "troops_medal",
                    itemDescription = "Find the Colored Troops Medal in the Army and Society Exhibit",
                    objectNumber = "OB-1e65cc52-6d80-46f3-994a-bd44d724b693",
                ),
                ScavengerHuntItem(
                    itemTitle = "Radar",
                    itemIcon = "radar",
                    itemDescription = "Find the Radar Station in the Army and Society Exhibit",
                    objectNumber = "OB-6bb992c2-4f3a-43fe-aa91-d7c9c94f9221",
                ), ScavengerHuntItem(
                    itemTitle = "Wooden Safety Helmet",
                    itemIcon = "woodhat",
                    itemDescription = "Find the Safety Helmet in the Army and Society Exhibit",
                    objectNumber = "OB-b73ff431-8252-4452-8456-386514e11514",
                ),
            ),
        )
    }

    /**
     * Builds the FT17 nmusa entry. Its five callouts are the most of any nmusa entry. The Armament
     * callout puts seven bullets indented with five spaces under one top-level <li>, using the
     * same nesting convention as hmmwvM998 and shermanTank.
     */
    private fun ft17(): VipNmusaItem {
        // scavengerHuntItems is an explicit emptyList(). The Armor bullet contains a double space
        // and non-ASCII characters. The concatenation stores them unchanged, and the JSON string
        // produced by Moshi decodes back to the same text.
        return VipNmusaItem(
            key = "af25a170-8523-46c8-a6ab-8e04a31679dc",
            title = "FT17 Tank - Five of Hearts",
            urlIdentifier = "ft17",
            assetPrefix = "History of the Five of Hearts",
            isFullScreen = true,
            imageAsset = null,
            localVideoAsset = "ft17",
            videoUrl = null,
            imageTarget = "vip_ar_preview_ft17",
            isPortrait = true,
            description = """World War I introduced the tank to the U.S Army. It changed American tactics in all future conflicts and became an accepted part of the Army from then on.

The French FT17 light tank was a revolutionary design by the Renault automobile company for two features still seen in most tanks today: a rotating turret and the location of the engine in the rear.

Light tanks could cross a six-foot trench, climb a two-foot vertical wall, ford a stream 27” deep, climb a 45-degree slope and knock down trees up to 10 inches in diameter. To increase its effective length for large trench crossing and balance, a demountable rounded tailpiece was fitted to the tank. Because of the very noisy interior, communication consisted of the gunner/turret operator kicking the driver in the shoulders, back and head to transmit directions.

The FT17 tank at the National Museum of the United States Army was nicknamed “Five of Hearts” after the insignia painted on the side of its turret. One of 514 FT light tanks received by the American Expeditionary Forces Tank Corps under General John Pershing, the “Five of Hearts” was assigned to Company C, 344th Tank Battalion, AEF Tank Brigade, under Lt. Col. George S. Patton, Jr.

It saw action in the St. Mihiel salient or bulge, and the Toul front, before participating in the 46-day long Meuse-Argonne Offensive – the largest and costliest military operation in American history up to then. This final Allied offensive of World War I was the first instance of tanks and infantry working together. The “Five of Hearts” and its various crew members were instrumental in the success of the offensive.

There is evidence of more than 1,300 German machine gun and armor-piercing projectile strikes on the “Five of Hearts.”""",
            voiceover = "https://cdn.media-host.example/aau/vip/voiceovers/FT17.m4a",
            callouts = listOf(
                CallOutItem(
                    callOutId = "Call_Details",
                    title = "Vehicle Details",
                    text = "<li>Manufacturer: Renault Automotive Company" +
                        "\n<li>Year of Production: 1917" +
                        "\n<li>Serial Number: 1516" +
                        "\n<li>Weight: Approximately 14,800 lb." +
                        "\n<li>Length: 16 ft. 5 in." +
                        "\n<li>Width: 5 ft. 8 in." +
                        "\n<li>Max Speed: 5 miles per hour" +
                        "\n<li>Range: 22 miles" +
                        "\n<li>Armor:  ¼ inch minimum, 5/8 inch maximum",
                ),
                CallOutItem(
                    callOutId = "Call_Engine",
                    title = "Engine Details",
                    text = "<li>Engine: Renault 4.5 liter 4-Cylinder, 35 horsepower" +
                        "\n<li>Transmission: Sliding gear; four speeds forward, one reverse. " +
                        "\n<li>Clutches: One main clutch plus two subsidiary clutches (one per track) used for steering the tank.",
                ),
                CallOutItem(
                    callOutId = "Call_Armament",
                    title = "Armament",
                    text = "<li>One Turret-mounted Puteaux SA 37mm gun; 238 rounds" +
                        "\n     <li>Type: Tank Gun" +
                        "\n     <li>Manufacturer: Atelier de Construction de Puteaux (Puteaux Construction Workshops)" +
                        "\n     <li>Designed: 1917" +
                        "\n     <li>Ammunition: Armor Piercing High Explosive (APHE) Mle 1892 or High Explosive (HE) Mle 1916" +
                        "\n     <li>Maximum Rate of Fire: 15 rounds per minute " +
                        "\n     <li>Practical Rate of Fire: 10 rounds per minute" +
                        "\n     <li>Muzzle Velocity: Varied based on ammunition type",
                ),
                CallOutItem(
                    callOutId = "Call_Crew",
                    title = "Crew",
                    text = "<li>Commander: Also fired the main armament" +
                        "\n<li>Driver",
                ),
                CallOutItem(
                    callOutId = "Call_TailPiece",
                    title = "Rear Tail Piece",
                    text = "<li>A rounded tailpiece fitted to the tank increased its length for trench crossing and balance.",
                ),
            ),
            relatedCareers = listOf(
                RelatedCareersEntity("19A"),
                RelatedCareersEntity("19K"),
                RelatedCareersEntity("91A"),
                RelatedCareersEntity("91H"),
            ),
            scavengerHuntItems = emptyList(),
        )
    }

    private fun ww1Diorama(): VipNmusaItem {
        // The third scavenger hunt title has escaped quotes around a word, and those quote
        // characters stay part of the stored title. The related codes 11A, 11B, 11X, 13A, 12B and
        // 12A overlap heavily with revWarVideo's list.
        return VipNmusaItem(
            key = "80f2fd2b-98a5-468a-a9d4-46c151948bf1",
            title = "World War I - Trench",
            urlIdentifier = "ww1Diorama",
            assetPrefix = "History of Trench Warfare in WWI",
            isFullScreen = true,
            imageAsset = "AC-54c689fe-0877-4688-b97b-f96e25461f62",
            localVideoAsset = "WW1_Diorama",
            videoUrl = null,
            imageTarget = "vip_ar_preview_diorama",
            isPortrait = true,
            description = """Captured in this scene is a moment in time during World War I. Shown here is the Main Fire Line of an Allied Command trench system as American Soldiers are rushing into No Man’s Land on a raid. Trench warfare tactics of the day had teams of Soldiers raiding enemy trenches at dawn and again at dusk. Raids consisted of point-blank, hand-to-hand battling within enemy trenches. Between these raids were barrages of artillery and machine-gun fire from both sides, with snipers waiting for anyone to peer above the parapet.

Rolled barbed wire, called concertina due to its resemblance to the bellows of the small accordion-like instrument, created a barrier through No Man’s Land. This area of shell holes and land mines separated the opposing army’s trenches. Soldier were often issued wire cutters to deal with the miles of barbed wire in their way.

The Main Fire Line was made up of the front-most trenches. Trenches were cut in staggered angles with frequent turns so an enemy soldier entering the trench could never get a straight shot through the trench.

Behind the Main Fire Line was the Support Line – a long, connected trench where Soldiers were treated for injuries and rested for their next week on the Line. The Reserve Trench was at the very back of the system, which fed soldiers into the forward trenches along Communication Trenches. Smaller trenches called “Saps” ran out forward into No Man’s Land to be used as listening posts.

The trench system on the Western Front eventually stretched from Switzerland to the English Channel – some 475 miles. German trenches were more fortified than British or French trenches because they expected they would be in them for a long time, while the Allied forces thought the trench was a temporary solution that would be abandoned for a more mobile battle.

One enduring outcome of the trenches of World War I is the long weather-resistant top coats worn in the military during this time that came to be known as “trench coats,” a term that is still in use today.""",
            voiceover = "https://cdn.media-host.example/aau/vip/voiceovers/WWI_Diorama.m4a",
            callouts = listOf(
                CallOutItem(
                    callOutId = "Call_CorrugatedMetal",
                    title = "Soldier",
                    text = "<li>Lee-Enfield Mk III: Small-magazine rifle used by Americans assigned to British units." +
                        "\n<li>U.S. M1917 Steel Helmet: With flared rim to deflect falling debris.",
                ),
                CallOutItem(
                    callOutId = "Call_Duckboards",
                    title = "Trench",
                    text = "<li>Parapet: The forward-facing edge of the Fire Line trench" +
                        "\n<li>Duckboards: Elevated floor allowing water to flow under Soldiers’ feet staving off “trench foot.”" +
                        "\n<li>Standing Boards: Positioned for Soldiers to fire over the parapet or jump out of the trench. " +
                        "\n<li>Corrugated Metal: Used to strengthen trench walls and protect from falling shrapnel. " +
                        "\n<li>Sandbags: Established the parapet, absorbing bullets and shrapnel, also used to make walls.",
                ),
                CallOutItem(
                    callOutId = "Call_NoManLand",
                    title = "No Man’s Land",
                    text = "<li>No Man’s Land: The area between the opposing trench systems where a Soldier had no protection." +
                        "\n<li>Concertina Wire: Coiled barbed wire that expands like a concertina (an accordion-like instrument).",
                ),
            ),
            relatedCareers = listOf(
                RelatedCareersEntity("11A"),
                RelatedCareersEntity("11B"),
                RelatedCareersEntity("11X"),
                RelatedCareersEntity("13A"),
                RelatedCareersEntity("12B"),
                RelatedCareersEntity("12A"),
            ),
            scavengerHuntItems = listOf(
                ScavengerHuntItem(
                    itemTitle = "Croix de Guerre",
                    itemIcon = "croix_de_guerre",
                    itemDescription = "Find the Croix de Guerre given to a flyer in the Nation Overseas Exhibit",
                    objectNumber = "OB-aea026ba-85dd-49ea-8169-a1fd878fb475",
                ),
                ScavengerHuntItem(
                    itemTitle = "Gas Alarm Rattle",
                    itemIcon = "gas_alarm",
                    itemDescription = "Find the Gas Alarm Rattle in the Nation Overseas Exhibit",
                    objectNumber = "OB-8467c2fe-707f-43dc-9ed8-a15bc985518a",
                ),
                ScavengerHuntItem(
                    itemTitle = "Pattern 1918 \"Pershing\" Field Shoes",
                    itemIcon = "wwi_shoes",
                    itemDescription = "Find the Pattern 1918 Field Shoes in the Nation Overseas Exhibit",
                    objectNumber = "OB-737731bb-43cb-4891-909b-c9673d3ceb9f",
                ),
            ),
        )
    }

    /**
     * Builds the Normandy nmusa entry. Its first callout repeats facts that also appear in
     * landingCraft's description, but they are separate literals, so editing one does not update
     * the other. The other three callouts are single sentences with no <li> tag.
     */
    private fun ww2Diorama(): VipNmusaItem {
        // scavengerHuntItems is emptyList(). The codes 88L and 88K also appear in landingCraft,
        // while 88N and 92Y appear only here.
        return VipNmusaItem(
            key = "7eeddff4-f64f-4cee-84b6-6345b3c7a25d",
            title = "World War II - Normandy",
            urlIdentifier = "ww2Diorama",
            assetPrefix = "History of the D-Day Invasion",
            isFullScreen = true,
            imageAsset = null,
            localVideoAsset = "WW2_Dday",
            videoUrl = null,
            imageTarget = "vip_ar_preview_ww2",
            isPortrait = true,
            description = """Much of the success or failure of Operation Overlord, the Allied invasion of Europe at Normandy, France, hinged on how the Allies dealt with the weather, the sea, and the tidal zone obstacles the Germans had put in their path. In this scene, we see a moment from the Normandy Invasion, complete with a Higgins LCVP landing crafts and several of the beach obstacles the Allies had to confront at low tide at 0630 on June 6, 1944 – a day later than planned because of bad weather.

After capturing France, Hitler tasked the hero of the North Africa campaign, Field Marshal Erwin Rommel, as the inspector of the Atlantic Wall, a 2,400-mile fortification of bunkers, landmines, and beach and water obstacles. Thousands of these obstacles were strategically placed to confuse, stall and destroy the landing forces.

Before D-Day, the Allies had carried out a massive deception operation intended to make the Germans think the main invasion target was at Calais, the narrowest point between Britain and France. Even though this was successful, the Atlantic Wall was still fully-manned as 156,000 American, British and Canadian forces landed on five beaches along a 50-mile stretch of the heavily defended Normandy coastline.

Imagine trying to make a beach landing that day. Lurking beneath the waves were Belgian Gates – ten by ten-foot steel structures capable of ripping the bottom out of just about any landing craft. Rising above the surface, we see “Hochpfähle” or high poles with “Teller” (German for “plate” or “dish”) mines attached. The next line of defense consists of log ramps, also with Teller mines, built to overturn and destroy boats as they came ashore at high speed. Angle steel structures called Czech Hedgehogs follow, ready to stop any craft that makes it to this point, including tanks. These were effective even if blown over due to their jack-like construction. Finally, the skeletal pyramids, or Tetrahedrons, are built to raise a tank as it tries to roll over it, exposing the more vulnerable underside or just making it impossible to pass.

Beyond all this is a wall of “shingle” – tidal rocks that back up to sand dunes. Rolled barbed wire, called concertina due to its resemblance to the bellows of the small accordion-like instrument, was waiting for Soldiers who scrambled past these natural barriers. At Omaha Beach, there was still another 200 yards of exposed beach to cover before finding safety from the German machine-gunners.

Establishing the Normandy beachhead allowed the Allies to deploy the equipment and personnel needed to defeat the Nazis. An American Soldier, confronted with the problem of Sherman tanks struggling to get through France’s hilly, hedgerow terrain, had the idea of disassembling Czech Hedgehogs to weld steel “forks” to the tanks. These newly dubbed Rhino tanks successfully broke through the earthen obstacles and headed into battle. Eleven months and one day after the D-Day landing, May 7, 1945, Germany surrendered.""",
            voiceover = "https://cdn.media-host.example/aau/vip/voiceovers/Normandy_Diorama.m4a",
            callouts = listOf(
                CallOutItem(
                    callOutId = "Call_Higgins_LCVP",
                    title = "Higgins LCVP",
                    text = "<li>LCVP - Landing Craft Vehicle Personnel" +
                        "\n<li>It’s called a Higgins Boat after its designer, Andrew Jackson Higgins of New Orleans, Louisiana" +
                        "\n<li>36 feet long and 10 feet wide " +
                        "\n<li>Could ferry either a 36-man platoon; a Jeep and a 12-man squad; or 8,000 lbs. of cargo to shore. " +
                        "\n<li>Made of plywood with a flat bottom, making it light and able to move in only two feet of water.",
                ),
                CallOutItem(
                    callOutId = "Call_ConcertinaWire",
                    title = "Concertina Wire",
                    text = "Coiled barbed wire that expands like a concertina (an accordion-like instrument).",
                ),
                CallOutItem(
                    callOutId = "Call_Tetrahedrons",
                    title = "Tetrahedrons",
                    text = "Large steel or reinforced concrete triangular prisms with sides between three and six feet long.",
                ),
                CallOutItem(
                    callOutId = "Call_CzechHedgehogs",
                    title = "Czech Hedgehogs",
                    text = "Six-pointed angled steel, some with flat concrete feet to keep from sinking in sand.",
                ),
            ),
            relatedCareers = listOf(
                RelatedCareersEntity("88L"),
                RelatedCareersEntity("88K"),
                RelatedCareersEntity("11A"),
                RelatedCareersEntity("11B"),
                RelatedCareersEntity("11X"),
                RelatedCareersEntity("88N"),
                RelatedCareersEntity("92Y"),
            ),
            scavengerHuntItems = emptyList(),
        )
    }

    /**
     * The factory name starts with capitals, unlike the others, but it is called the same way from
     * generateSampleVipARContent, where it is last in nmusaContent. Each callout text starts with
     * a plain heading sentence followed by '\n<li>' bullets.
     */
    private fun MASHDiorama(): VipNmusaItem {
        // isFullScreen is false, imageAsset is null, and scavengerHuntItems is an explicit
        // emptyList(). The six related codes are medTent's seven without 66B, in a different
        // order. relatedCareers keeps exactly the order written in the list.
        return VipNmusaItem(
            key = "ce842f96-bf06-4ccb-805b-53ce66dd82ed",
            title = "U.S. Army MASH Unit",
            urlIdentifier = "MASHDiorama",
            assetPrefix = "History of the MASH Unit",
            isFullScreen = false,
            imageAsset = null,
            localVideoAsset = "MASH_Diorama",
            videoUrl = null,
            imageTarget = "vip_ar_preview_mash",
            isPortrait = true,
            description = """Mobile Army Surgical Hospitals, or MASH units, like this one, were used extensively during the Korean War. They raised the casualty survival rate significantly due to the quickness of treatment they provided.

This scene captures the main portion of a busy MASH unit, a few miles from the front. A Bell H-13 Sioux brings two wounded Soldiers in stretcher-carriers for treatment. An ambulance truck is ready to transport the Soldiers to the hospital tent; another, waits to move post-op patients to airplanes to be flown to more permanent care facilities farther from the battle. The tents are set in the “Basic-U” MASH configuration for the optimal flow of treatment.

During the Korean War casualties were first treated on the battlefield, then routed through Battalion Aid Stations for emergency stabilizing surgery, and finally to the MASH. Once there, doctors, nurses, anesthetists, and other medical technicians were on call at any time to care for them. This proved to be highly successful in Korea where a seriously wounded Soldier who made it to a MASH unit alive had a greater than 97% chance of survival once he received treatment.

MASH units played an important role in the development of the “triage” system. Triage allows for caregivers to prioritize patient’s wounds and injuries in order to get those who are severely injured treated as soon as possible. This technique still underscores emergency room medicine today.

In April 1944, Second Lieutenant Carter Harman flew his Sikorsky YR-4B Hoverfly 500 miles over 5000-foot Burmese mountains to bring a downed plane’s pilot and three wounded Soldiers back to base for medical treatment. Harman needed four trips over 48 hours to bring the men to safety, but he did it and performed the first helicopter Medevac in the Army’s history. Six years later, helicopters were used in Korea as "air ambulances" to transport the wounded to MASH units on a daily basis.

Standards for a MASH required that it could be disassembled, loaded onto vehicles, and ready to depart on six hours-notice. Upon arrival at its new destination, it was operational within four hours. When the “bug out” order came, half of the hospital was taken down, moved to the new location and set up again. Then the patients were moved to the new location and settled. Finally, the second half of the hospital was moved and reconstructed.

There were seven 200 to 400-bed MASH units functioning at different times in Korea. Worldwide, MASH units have been an evolving part of Army medical care into the 21st century. The last MASH was converted to a Combat Support Hospital (or CASH) on October 16, 2006.""",
            voiceover = "https://cdn.media-host.example/aau/vip/voiceovers/MASH.m4a",
            callouts = listOf(
                CallOutItem(
                    callOutId = "Call_Tents",
                    title = "Tents",
                    text = "The U-shape of the tents were arranged to flow patients through a process." +
                        "\n<li>Receiving: Final triage, lab-work and pharmacy." +
                        "\n<li>Pre-Op: X-ray and surgical-prep functions." +
                        "\n<li>Surgery: Usually holds five operating stations." +
                        "\n<li>Central Supply: Sterilized scrubs, instruments, equipment, and dressings." +
                        "\n<li>Post-Op: Recovery, observation and prep prior to release." +
                        "\n<li>Holding: Waiting area for patients before transport to another facility or back to their unit.",
                ),
                CallOutItem(
                    callOutId = "Call_Helicopter",
                    title = "Helicopter",
                    text = "The Bell H-13 Sioux helicopter was the primary medical evacuation aircraft during the Korean War." +
                        "\n<li>Arthur M. Young, the helicopter’s designer, coined the term for the “soap bubble” canopy." +
                        "\n<li>The two-seat, skid landing Sioux was also used for reconnaissance and observation missions." +
                        "\n<li>Stretcher carriers are also called panniers - the term for carriers that straddle a beast of burden.",
                ),
                CallOutItem(
                    callOutId = "Call_Ambulance",
                    title = "Ambulance",
                    text = "The Dodge WC54 3/4 ton, 4x4 truck was a WWII carry-over with 26,000 made in 1942-45." +
                        "\n<li>The ambulance carried the driver and up to seven patients, plus a Medic." +
                        "\n<li>The back had four fold-away bunks for transporting the seriously injured." +
                        "\n<li>A large heater in the firewall provided comfort for all inside.",
                ),
                CallOutItem(
                    callOutId = "Call_Jeep",
                    title = "Jeep",
                    text = "The Willys M38 Jeep variant began production in 1950 to supply the Korean War effort." +
                        "\n<li>Over 60,000 Willys M38s were deployed in Korea." +
                        "\n<li>Updates from WWII: one-piece windshield, conventional wipers, and a more durable rear axle.",
                ),
            ),
            relatedCareers = listOf(
                RelatedCareersEntity("67J"),
                RelatedCareersEntity("68W"),
                RelatedCareersEntity("62A"),
                RelatedCareersEntity("66T"),
                RelatedCareersEntity("62B"),
                RelatedCareersEntity("62"),
            ),
            scavengerHuntItems = emptyList(),
        )
    }

    /**
     * Builds the Higgins boat nmusa entry. Some lines of its raw description end in trailing
     * spaces, and a raw string keeps them, so the stored paragraphs contain that whitespace.
     * scavengerHuntItems is not passed, so the constructor default applies.
     */
    private fun landingCraft(): VipNmusaItem {
        // Four callouts and three related codes: 88H, 88L and 88K. 88H also appears in hmmwvM998,
        // and 88L and 88K in ww2Diorama.
        return VipNmusaItem(
            key = "61bb018e-ca9e-4cc9-8fa6-895e843373ca",
            title = "LCVP - Higgins Boat",
            urlIdentifier = "landingCraft",
            assetPrefix = "History of the Higgins Boat",
            isFullScreen = true,
            imageAsset = null,
            localVideoAsset = "landingBoat",
            videoUrl = null,
            imageTarget = "vip_ar_preview_landing_craft",
            isPortrait = true,
            description = """The LCVP – short for Landing Craft Vehicle Personnel – is one of World War II’s most important naval vessels. It’s also called a Higgins Boat after its designer, Andrew Jackson Higgins of New Orleans, Louisiana. Higgins had been manufacturing shallow-water workboats for use in the Louisiana bayou and adapted his Eureka Boat to meet the military’s specifications for a landing craft. By the end of the war, Higgins Industries had turned out more than 20,000 boats.  

With the adoption of a steel ramp at the front, the low, flat-bottomed craft was perfect for carrying Soldiers from troopships to shore for amphibious landings. The LCVP is 36 feet long and 10 feet wide and could ferry either a 36-man platoon; a Jeep and a 12-man squad; or 8,000 pounds of cargo to shore. Because of the paint color, it looks like it’s made of steel. But it’s really plywood, which made it light and able to move in only two feet of water. 

To board the LCVP, Soldiers would usually climb down the side of a transport ship using a cargo net and jump in. When the craft got to shore, the bow ramp flipped down, and Soldiers would charge down the ramp. The LCVP could unload, turn back through the surf and head out to the supply ship for another load within three to four minutes.

In both the Pacific and European Theaters of World War II, LCVP allowed Allied armies to move ashore in the most tactical way possible, landing more troops on beaches than all other types of landing craft combined.

The LCVP at the National Museum of the United States Army, along with about 1500 others, was instrumental to the success of several missions, including Operation Overload, the D-Day landing at Normandy, France. The Allied Commander, General Dwight D. Eisenhower, said of the LCVP, “If Higgins had not designed and built those LCVPs, we never could have landed over an open beach. The whole strategy of the war would have been different.”""",
            voiceover = "https://cdn.media-host.example/aau/vip/voiceovers/LCVP.m4a",
            callouts = listOf(
                CallOutItem(
                    callOutId = "Call_Details",
                    title = "Landing Craft, Vehicle, Personnel (LCVP) Details",
                    text = "<li>Type: Landing Craft" +
                        "\n<li>Length: 36 ft. 3 in." +
                        "\n<li>Beam (Width): 10 ft. 10 in." +
                        "\n<li>Draft when light: 2 ft. 2 in." +
                        "\n<li>Draft when loaded: 3 ft. 5 in." +
                        "\n<li>Propulsion: Gray Marine 6-71 diesel engine, 225hp" +
                        "\n<li>Speed: 12 knots (14 mph); 9 knots fully loaded" +
                        "\n<li>Range: 110 nautical miles (126.7 miles) at full load and speed",
                ),
                CallOutItem(
                    callOutId = "Call_Transport",
                    title = "Transport Capacity",
                    text = "<li>36 combat-loaded troops" +
                        "\n<li>6,000 lb. of vehicles" +
                        "\n<li>8,100 lb. general cargo",
                ),
                CallOutItem(
                    callOutId = "Call_Armament",
                    title = "Armament",
                    text = "<li>Type: Two .30 caliber Browning M1919A4 machine guns",
                ),
                CallOutItem(
                    callOutId = "Call_Crew",
                    title = "Crew",
                    text = "<li>Coxswain: Senior member of the crew; operates the LCVP" +
                        "\n<li>Engineer: Responsible for the care and maintenance of the LCVP" +
                        "\n<li>Signalman: Also serves as gunner" +
                        "\n<li>Crewhand: Also serves as gunner",
                ),
            ),
            relatedCareers = listOf(
                RelatedCareersEntity("88H"),
                RelatedCareersEntity("88L"),
                RelatedCareersEntity("88K"),
            ),
        )
    }

    /**
     * Builds the Huey nmusa entry. Its raw description ends with an empty line just before the
     * closing quotes, so the value ends with two newline characters after the last sentence.
     * Consumers that show the text as it is will show that trailing space.
     */
    private fun huey(): VipNmusaItem {
        // Nine related codes: blackhawk's 15T, 15A and 15P followed by turbine's six, in that
        // order. There are three scavenger hunt items. Some callout bullets keep a trailing space,
        // such as the 'Pilot ' line.
        return VipNmusaItem(
            key = "40cec4ed-b53f-4919-b7c2-abe9790c6392",
            title = "UH-1B Iroquois - Huey",
            urlIdentifier = "huey",
            assetPrefix = "History of the Huey",
            isFullScreen = true,
            imageAsset = "AC-ddc87cd9-2c59-4946-a891-89091da611ee",
            localVideoAsset = "UH1B_Huey",
            videoUrl = null,
            imageTarget = "vip_ar_preview_huey",
            isPortrait = true,
            description = """The Bell UH-1B Iroquois (nicknamed “Huey”) at the National Museum of the United States Army was used as a gunship during the Vietnam War by the 129th Assault Helicopter Company. It holds two seats for a pilot and co-pilot, and in this helicopter, the rear seat has been replaced by ammunition feed cases for the M6 Weapons System, manned by the Door Gunner. Between March 1966 and February 1969, this helicopter was damaged or shot down seven times and was retired from service in 1969.

In March 1960, the Army awarded Bell a production contract for 100 aircraft, officially named Iroquois – the U.S military’s first turbine-powered helicopter. Its alphanumeric designation - “HU-1A” - quickly led to the “Huey” nickname that stuck despite the official re-designation to UH-1 in 1962.

The Huey first entered service with the 101st Airborne Division, the 82nd Airborne Division, and the 57th Medical Detachment. However, the Army found the original design to be underpowered and too small for optimal medevac use. In response, Bell developed the UH-1B, equipped with the Lycoming T53-L-5 engine and a more extended cabin that could accommodate either seven passengers or four stretchers and a medical attendant.

During the Vietnam War, the Huey became the symbol of America’s involvement in the conflict since all U.S military branches used them. Army Hueys with wing stub-mounted rockets and guns were called “Frogs” or “Cobras,” depending on their armaments. Hueys with only a door gunner and no other weaponry were called “Slicks.” These were used for troop transport and the medevac of wounded Soldiers – known as “Dustoffs.” Often, Huey gunships escorted the medevac Hueys for protection during their extractions. Unfortunately, due to the weight of the gunship’s armaments, UH-1Bs were slower than the “Slicks” they were trying to protect. The Army eventually refitted all UH-1B aircraft with a T53-L-11 engine to provide the power needed to lift all weapons systems in use or under development.

On the three-person crew, the Crew Chief doubled as a Door Gunner on many Hueys and came to be a welcome sight to the Soldiers on the ground. Sitting just inside the open door, this man, like the Pilot and Co-Pilot, dared to fly basically unprotected into a landing zone to either drop off needed supplies or pick up wounded troops or both. The team’s ability to maneuver the helicopter quickly into position and then out of danger was the saving grace of many Soldiers.

""",
            voiceover = "https://cdn.media-host.example/aau/vip/voiceovers/Huey.m4a",
            callouts = listOf(
                CallOutItem(
                    callOutId = "Call_Details",
                    title = "UH-1B Iroquois Details",
                    text = "<li>Manufacturer: Bell Helicopters " +
                        "\n<li>Weight: 8,500 lbs." +
                        "\n<li>Length: 57 ft. 1 in. (with rotors)" +
                        "\n<li>Width: 8 ft. 7 in. (fuselage)" +
                        "\n<li>Height: 14 ft. 5 in." +
                        "\n<li>Engine: 1 Lycoming T-53 turboshaft free-turbine" +
                        "\n<li>Range: 260 miles" +
                        "\n<li>Maximum Speed: 147 mph" +
                        "\n<li>Ceiling: 16,900 ft." +
                        "\n<li>Rate of Climb: 2,600 ft/min",
                ),
                CallOutItem(
                    callOutId = "Call_Armament",
                    title = "Armament",
                    text = "<li>Two M157 2.75 in. rocket pods " +
                        "\n<li>Four pod-mounted M-60 7.62mm machine guns" +
                        "\n<li>One door-mounted M-60 7.62mm machine gun",
                ),
                CallOutItem(
                    callOutId = "Call_Crew",
                    title = "Crew",
                    text = "<li>Pilot " +
                        "\n<li>Co-Pilot" +
                        "\n<li>Door Gunner",
                ),
            ),
            relatedCareers = listOf(
                RelatedCareersEntity("15T"),
                RelatedCareersEntity("15A"),
                RelatedCareersEntity("15P"),
                RelatedCareersEntity("15F"),
                RelatedCareersEntity("15H"),
                RelatedCareersEntity("15D"),
                RelatedCareersEntity("15G"),
                RelatedCareersEntity("15N"),
                RelatedCareersEntity("15B"),
            ),
            scavengerHuntItems = listOf(
                ScavengerHuntItem(
                    itemTitle = "Pershing Missile Qualification Badge",
                    itemIcon = "missile",
                    itemDescription = "Find the Pershing Missile Qualification Badge in the Cold War Exhibit",
                    objectNumber = "OB-31630636-23b5-48bd-8b53-b91034882411",
                ),
                ScavengerHuntItem(
                    itemTitle = "MCI",
                    itemIcon = "mre",
                    itemDescription = "Find the Meal, Combat, Individual Ration (MCI) in the Cold War Exhibit",
                    objectNumber = "OB-beb3bdec-5c0e-462f-994c-57a86561e9a3",
                ),
                ScavengerHuntItem(
                    itemTitle = "Insulated Combat Boots",
                    itemIcon = "cold_boots",
                    itemDescription = "Find the Insulated Combat Boots in the Cold War Exhibit",
                    objectNumber = "OB-ebc61eaa-b1eb-4bed-8880-6d51b35cf4fb",
                ),
            ),
        )
    }

    /**
     * Builds the Bradley nmusa entry, which is fifth in nmusaContent although its factory is
     * declared last. The Armament callout groups bullets under three heading lines with no <li>
     * tag: Main Armament, Secondary Armament and Countermeasures. Several lines end in one or two
     * spaces that stay in the value.
     */
    private fun bradley(): VipNmusaItem {
        // The scavenger hunt itemIcon values here contain capitals and spaces, such as 'GWOT
        // Medal', while the icons in other entries are lower-case words joined by underscores. All
        // are stored exactly as written. Among the related codes, 91B is shared with hmmwvM998,
        // and 91H with shermanTank and ft17.
        return VipNmusaItem(
            key = "7dbac340-0e05-4cb1-b205-c30f8d5c3fe1",
            title = "M3A2 Bradley - Calvary Fighting Vehicle",
            urlIdentifier = "bradley",
            assetPrefix = "History of the Bradley",
            isFullScreen = true,
            imageAsset = "AC-b4d54ef0-d0a6-4a8d-a59b-92457001fe49",
            localVideoAsset = "bradly",
            videoUrl = null,
            imageTarget = "vip_ar_preview_bradley",
            isPortrait = true,
            description = """The M3A2 Bradley Cavalry Fighting Vehicle may look like a tank, but it’s not. A Bradley is designed to move infantry quickly and safely on the battlefield and provide some fire support. Like a tank, it has caterpillar tracks or treads instead of wheels. But, unlike a tank, the 27.6-ton aluminum and steel-clad Bradley can actually float. Using pontoons on its front and sides, it can travel through water at up to 4 miles per hour.

It’s 21 feet long, 12 feet wide, almost 10 feet tall, carries 175 gallons of fuel, and has a top speed of 41 miles per hour. The barrel of a 25-mm. cannon projects about four feet from the front of the turret. Besides the cannon, it is equipped with a machine gun and two Tube-launched, Optically-tracked, Wire-guided - or “TOW”- antitank missiles.

The Bradley at the National Museum of the United States Army was the lead vehicle in the charge from Kuwait to Baghdad, Iraq, during Operation Iraqi Freedom in early 2003. The crew, from 3d Squadron, 7th Cavalry, encountered heavy fighting the entire way. However, after arriving in Baghdad, this Bradley, along with other units, was able to clear a path for an armor task force to test Baghdad’s defenses with armed reconnaissance, called Thunder Runs.

First seeing combat during Operations Desert Shield and Desert Storm, the M3A2 features technological advancements such as Explosive Reactive Armor, laser-range finding systems, combat identification systems, global positioning systems (GPS), and missile countermeasure devices. On its side is a Combat Identification Panel. This 24- by 30-inch thermal tape-lined panel is designed to prevent friendly fire incidents. When viewed through thermal-imagining devices, the panel appears as a “cold spot,” thus distinguishing the vehicle as friendly.""",
            voiceover = "https://cdn.media-host.example/aau/vip/voiceovers/Bradley.m4a",
            callouts = listOf(
                CallOutItem(
                    callOutId = "Call_Vehicle_Details",
                    title = "M3A2 Bradley Fighting Vehicle Details",
                    text = "<li>Date of first acceptance: 1988 " +
                        "\n<li>Combat Weight: Approximately 60,000 lb. " +
                        "\n<li>Length / Width: 21 ft. 5 in. / 10 ft. 9 in. " +
                        "\n<li>Engine: Cummins VTA-903T; 8 cylinder, turbocharged diesel; 600hp@2600rpm " +
                        "\n<li>Max Speed: 35 mph " +
                        "\n<li>Range: Approximately 250 miles",
                ),
                CallOutItem(
                    callOutId = "Call_Armament",
                    title = "Armament",
                    text = "Main Armament " +
                        "\n<li>25mm M242 Bushmaster Chain Gun " +
                        "\n<li>Dual TOW Missile Launcher  " +
                        "\nSecondary Armament " +
                        "\n<li>7.62mm M240C Machine Gun " +
                        "\n<li>M136 AT4 Light Anti-Tank Weapon " +
                        "\n<li>FGM-148 Javelin Weapon System " +
                        "\nCountermeasures " +
                        "\n<li>M257 Smoke Screen Launchers",
                ),
                CallOutItem(
                    callOutId = "Call_Crew",
                    title = "Crew: Five",
                    text = "<li>Commander" +
                        "\n<li>Gunner" +
                        "\n<li>Driver" +
                        "\n<li>Two Dismounted Scouts",
                ),
                CallOutItem(
                    callOutId = "Call_IdentificationPanel",
                    title = "Combat Identification Panel (CIP)",
                    text = "<li>A 24 in. x 30 in. thermal tape-lined panel designed to prevent friendly fire incidents." +
                        "\n<li>On thermal-imagining devices the panel shows as a “cold spot” identifying the vehicle as friendly.",
                ),
            ),
            relatedCareers = listOf(
                RelatedCareersEntity("19A"),
                RelatedCareersEntity("91B"),
                RelatedCareersEntity("91M"),
                RelatedCareersEntity("94A"),
                RelatedCareersEntity("91H"),
            ),
            scavengerHuntItems = listOf(
                ScavengerHuntItem(
                    itemTitle = "Global War on Terror Expeditionary Medal",
                    itemIcon = "GWOT Medal",
                    itemDescription = "Find the Global War on Terror Expeditionary Medal in the Changing World Exhibit",
                    objectNumber = "OB-de50fbad-4a87-4d9a-aba4-6ae3abe072e2",
                ),
                ScavengerHuntItem(
                    itemTitle = "Combat Application Tourniquet",
                    itemIcon = "Tourniquet",
                    itemDescription = "Find the Combat Application Tourniquet in the Changing World Exhibit",
                    objectNumber = "OB-1451613a-5167-4eaf-8eea-c0301113a232",
                ),
                ScavengerHuntItem(
                    itemTitle = "Desert Combat Boots",
                    itemIcon = "Combat Boots",
                    itemDescription = "Find the Desert Combat Boots in the Changing World Exhibit",
                    objectNumber = "OB-c5dfea81-1a9a-4caf-977f-944bb54a1ea8",
                ),
            ),
        )
    }

    /**
     * Generates a JSON string of [generateSampleVipARContent] content utilizing the RelatedCareersConverter
     * as the TO JSON adapter. Fails if a career is related to more than one careers item.
     */
    fun generateSampleVIPARContentAsJSON_STRING(): String {
        // Builds a new content tree from the same literals, so every call checks the same codes. A
        // duplicate therefore fails on every call, never only sometimes.
        val content = generateSampleVipARContent()

        // Collects each relatedCareer string seen so far across all careers entries, not per
        // entry, so a code repeated inside one entry's own list also fails. The set is local to
        // this call, so nothing carries over from one call to the next.
        val careerSet = mutableSetOf<String>()
        // Only careersContent is scanned. nmusaContent is skipped, which is why napoleonCannon and
        // bofersGun can share ten codes without an error. The loop follows list order: blackhawk
        // first, then abrams, medTent, turbine and so on.
        for (item in content.careersContent) {
            // The inner loop walks one entry's codes in the order they are declared. Traced
            // through: blackhawk adds 15T, 15A and 15P, then abrams adds 91A, 19K and 19A. After
            // hydraRockets, the last entry, the set holds all 36 codes with none repeated.
            for (entity in item.relatedCareers) {
                // check throws IllegalStateException with the lazily built message when its
                // condition is false, and that stops the method before any JSON is produced. For
                // example, if raven listed 15A, the loop would reach it after blackhawk had
                // already added 15A and would throw with a message naming 15A. The message names
                // the code but not the entries that share it.
                check(!careerSet.contains(entity.relatedCareer)) { "career is already used ${entity.relatedCareer}" }
                // A code is added only after its check passes, so the set always holds exactly the
                // codes visited so far. Checking before adding is what makes the second use of a
                // code, not the first, the one that fails.
                careerSet.add(entity.relatedCareer)
            }
        }

        // A new Moshi instance is built on every call, with RelatedCareersConverter added.
        // Builder.add, given an object with @ToJson or @FromJson methods, turns those methods into
        // adapters. Moshi checks adapters added this way before its built-in ones, so they take
        // over for the types they handle.
        val moshi = Moshi.Builder()
            .add(RelatedCareersConverter())
            .build()
        // serializeNulls returns a wrapping adapter that writes properties holding null as an
        // explicit JSON null instead of leaving them out. As a result, keys such as
        // scavengerHuntItems on careers entries and voiceover on revWarVideo appear in the output
        // with null. The adapter for VipARContent itself comes from whatever this Moshi instance
        // can resolve for that class; if it finds none, the adapter call throws.
        val adapter: JsonAdapter<VipARContent> =
            moshi.adapter(VipARContent::class.java).serializeNulls()

        // toJson walks the whole content tree and returns one JSON string. An exception thrown by
        // any nested adapter passes up to the caller unchanged.
        return adapter.toJson(content)
    }

    /** Custom TO JSON Converter for [CallOutItem] */
    class CalloutToJSONConverter {
        @ToJson
        fun toStringFromRelatedCareer(obj: CallOutItem): String {
            // Assembles the result from string templates rather than through a JsonWriter, with
            // the keys in the fixed order callOutId, title, text.
            return "{\"callOutId\":\"${obj.callOutId}\",\"title\":\"${obj.title}\",\"text\":\"" +
                "$obj.text\" }"
        }
    }
}
